/*
 * Debounced click listener from the group detail view binder. It holds the binder and activity and
 * hands every accepted tap's view to the activity's onClick, which receives taps from several such
 * listeners.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupDetailClickListenerThree extends DebouncingOnClickListener {
    final GroupDetailActivity$$ViewBinder binder;
    final GroupDetailActivity activity;

    GroupDetailClickListenerThree(GroupDetailActivity$$ViewBinder viewBinder, GroupDetailActivity groupDetailActivity) {
        super();
        this.binder = viewBinder;
        this.activity = groupDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
