package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A third debounced binding on the running account screen, routed to the same activity handler.
 */
class RunningAccountThirdClickListener extends DebouncingOnClickListener {
    final RunningAccountActivity$$ViewBinder binder;
    final RunningAccountActivity activity;

    RunningAccountThirdClickListener(RunningAccountActivity$$ViewBinder viewBinder, RunningAccountActivity runningAccountActivity) {
        super();
        this.binder = viewBinder;
        this.activity = runningAccountActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
