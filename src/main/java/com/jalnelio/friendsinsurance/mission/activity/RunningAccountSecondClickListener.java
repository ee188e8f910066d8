package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second debounced binding on the running account screen; its view is told apart in the
 * activity's onClick.
 */
class RunningAccountSecondClickListener extends DebouncingOnClickListener {
    final RunningAccountActivity$$ViewBinder binder;
    final RunningAccountActivity activity;

    RunningAccountSecondClickListener(RunningAccountActivity$$ViewBinder viewBinder, RunningAccountActivity runningAccountActivity) {
        super();
        this.binder = viewBinder;
        this.activity = runningAccountActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
