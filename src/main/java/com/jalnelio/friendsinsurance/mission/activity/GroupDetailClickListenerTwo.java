/*
 * Butter Knife debouncing listener produced by the group detail view binder. Its doClick forwards
 * the clicked view to the activity's onClick, the same handler the other group detail click
 * listeners call.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupDetailClickListenerTwo extends DebouncingOnClickListener {
    final GroupDetailActivity$$ViewBinder binder;
    final GroupDetailActivity activity;

    GroupDetailClickListenerTwo(GroupDetailActivity$$ViewBinder viewBinder, GroupDetailActivity groupDetailActivity) {
        super();
        this.binder = viewBinder;
        this.activity = groupDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
