package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the activity's onClick, so rapid repeated taps within the debounce
 * window produce one call instead of several.
 */
class StationLetterClickListener2 extends DebouncingOnClickListener {

  final StationLetterActivity$$ViewBinder binder;
  final StationLetterActivity activity;

  StationLetterClickListener2(StationLetterActivity$$ViewBinder viewBinder, StationLetterActivity
      activity) {
    this.binder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
