/*
 * Shares its body with the Discovery, Friends and Person tab listeners. doClick passes the view
 * straight to MainActivity.onClick, which therefore has to tell the tabs apart by the view it
 * receives.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the Mission tab to the activity's shared click handler.
 */
class MissionTabClickListener extends DebouncingOnClickListener {
  final com.jalnelio.friendsinsurance.main.activity.MainActivity$$ViewBinder binder;
  final com.jalnelio.friendsinsurance.main.activity.MainActivity activity;

  MissionTabClickListener(com.jalnelio.friendsinsurance.main.activity.MainActivity$$ViewBinder binder,
      com.jalnelio.friendsinsurance.main.activity.MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Called by the base class's onClick, so repeated taps inside its window do not reach the
   * activity.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
