package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the other login listeners, for the back arrow of the top bar.
 */
class LoginBackClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginBackClickListener(LoginActivity$$ViewBinder binder,
      LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onclick(view);
  }
}
