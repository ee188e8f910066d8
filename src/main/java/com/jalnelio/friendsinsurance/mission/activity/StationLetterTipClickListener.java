/*
 * Forwards clicks on the bound view to the activity's onClick through ButterKnife's debouncing
 * base class, which drops a repeat click that arrives before clicks are re-enabled.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationLetterTipClickListener extends DebouncingOnClickListener {

  final StationLetterActivity$$ViewBinder binder;
  final StationLetterActivity activity;

  StationLetterTipClickListener(StationLetterActivity$$ViewBinder viewBinder, StationLetterActivity
      activity) {
    this.binder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
