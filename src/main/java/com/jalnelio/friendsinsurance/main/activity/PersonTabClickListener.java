/*
 * Forwards clicks on the Person tab to MainActivity.onClick only after DebouncingOnClickListener
 * has accepted them, passing the tapped view unchanged.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as MissionTabClickListener, for the Person tab.
 */
class PersonTabClickListener extends DebouncingOnClickListener {
  final com.jalnelio.friendsinsurance.main.activity.MainActivity$$ViewBinder binder;
  final com.jalnelio.friendsinsurance.main.activity.MainActivity activity;

  PersonTabClickListener(com.jalnelio.friendsinsurance.main.activity.MainActivity$$ViewBinder binder,
      com.jalnelio.friendsinsurance.main.activity.MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Called by the base class's onClick rather than by the view, so taps inside the debounce window
   * never reach the activity.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
