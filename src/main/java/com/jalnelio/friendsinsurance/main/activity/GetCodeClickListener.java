package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the get-code button; it forwards to the activity's click handler. binder is
 * stored but never read.
 */
class GetCodeClickListener extends DebouncingOnClickListener {
  GetCodeClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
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
