package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the personal tab of the running account screen, forwarded to the activity's
 * onClick.
 */
class PersonalTabClickListener extends DebouncingOnClickListener {
    final RunningAccountActivity$$ViewBinder binder;
    final RunningAccountActivity activity;

    PersonalTabClickListener(RunningAccountActivity$$ViewBinder viewBinder, RunningAccountActivity runningAccountActivity) {
        super();
        this.binder = viewBinder;
        this.activity = runningAccountActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
