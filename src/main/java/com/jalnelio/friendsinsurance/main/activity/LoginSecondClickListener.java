package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click for the login screen, which also goes to onclick; the handler tells the
 * buttons apart by view.
 */
class LoginSecondClickListener extends DebouncingOnClickListener {
  LoginSecondClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  private final LoginActivity$$ViewBinder binder;

  private final LoginActivity activity;

  @Override
  public void doClick(View view) {
    activity.onclick(view);
  }
}
