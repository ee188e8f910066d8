/*
 * Debounced click listener built by the station letter view binder. Accepted taps pass their view
 * to StationLetterActivity.onClick, and rapid repeats are filtered by Butter Knife.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationLetterClickListener extends DebouncingOnClickListener {
    final StationLetterActivity$$ViewBinder binder;
    final StationLetterActivity activity;

    StationLetterClickListener(StationLetterActivity$$ViewBinder viewBinder, StationLetterActivity stationLetterActivity) {
        super();
        this.binder = viewBinder;
        this.activity = stationLetterActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
