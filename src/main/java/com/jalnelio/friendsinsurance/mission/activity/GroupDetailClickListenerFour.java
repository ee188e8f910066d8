/*
 * Butter Knife debounced listener wired by the group detail view binder. A tap reaches doClick
 * only when the debounce allows it, and doClick passes the view to the activity's shared onClick
 * handler.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupDetailClickListenerFour extends DebouncingOnClickListener {
    final GroupDetailActivity$$ViewBinder binder;
    final GroupDetailActivity activity;

    GroupDetailClickListenerFour(GroupDetailActivity$$ViewBinder viewBinder, GroupDetailActivity groupDetailActivity) {
        super();
        this.binder = viewBinder;
        this.activity = groupDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
