package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the team tab of the running account screen, routed to the same activity handler.
 */
class TeamTabClickListener extends DebouncingOnClickListener {
    final RunningAccountActivity$$ViewBinder binder;
    final RunningAccountActivity activity;

    TeamTabClickListener(RunningAccountActivity$$ViewBinder viewBinder, RunningAccountActivity runningAccountActivity) {
        super();
        this.binder = viewBinder;
        this.activity = runningAccountActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
