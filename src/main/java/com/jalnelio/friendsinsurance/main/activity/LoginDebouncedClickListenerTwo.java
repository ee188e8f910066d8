package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the first login listener, kept as a separate instance for a second bound
 * view.
 */
class LoginDebouncedClickListenerTwo extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginDebouncedClickListenerTwo(LoginActivity$$ViewBinder binder,
      LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onclick(view);
  }
}
