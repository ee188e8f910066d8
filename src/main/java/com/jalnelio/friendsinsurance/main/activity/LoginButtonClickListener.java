package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the login button, which also goes to onclick; the handler tells the
 * buttons apart by view.
 */
class LoginButtonClickListener extends DebouncingOnClickListener {
  LoginButtonClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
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
