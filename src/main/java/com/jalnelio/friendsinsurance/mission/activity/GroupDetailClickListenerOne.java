/*
 * Butter Knife debounced listener created by the group detail view binder. Rapid repeat taps are
 * filtered by the base class, and each accepted tap is forwarded unchanged to the activity's
 * onClick.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupDetailClickListenerOne extends DebouncingOnClickListener {
    final GroupDetailActivity$$ViewBinder binder;
    final GroupDetailActivity activity;

    GroupDetailClickListenerOne(GroupDetailActivity$$ViewBinder viewBinder, GroupDetailActivity groupDetailActivity) {
        super();
        this.binder = viewBinder;
        this.activity = groupDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
