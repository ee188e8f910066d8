/*
 * Debounced click listener created by the running account view binder. Each accepted tap's view is
 * forwarded to RunningAccountActivity.onClick, the same handler the tab listeners use.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RunningAccountClickListener extends DebouncingOnClickListener {
    final RunningAccountActivity$$ViewBinder binder;
    final RunningAccountActivity activity;

    RunningAccountClickListener(RunningAccountActivity$$ViewBinder viewBinder, RunningAccountActivity runningAccountActivity) {
        super();
        this.binder = viewBinder;
        this.activity = runningAccountActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
