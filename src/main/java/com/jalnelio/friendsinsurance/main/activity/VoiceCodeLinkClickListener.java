package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks on the voice-code link to the activity's single click handler; repeated
 * taps inside the debounce window are dropped.
 */
class VoiceCodeLinkClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  VoiceCodeLinkClickListener(LoginActivity$$ViewBinder binder,
      LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onclick(view);
  }
}
