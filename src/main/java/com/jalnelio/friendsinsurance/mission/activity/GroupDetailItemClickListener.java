/*
 * List item click listener set by the group detail view binder. It drops the parent, view and row
 * id and passes only the clicked position to the activity's onItemClick.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;
import android.widget.AdapterView;

class GroupDetailItemClickListener implements AdapterView.OnItemClickListener {
    final GroupDetailActivity$$ViewBinder binder;
    final GroupDetailActivity activity;

    GroupDetailItemClickListener(GroupDetailActivity$$ViewBinder viewBinder, GroupDetailActivity groupDetailActivity) {
        super();
        this.binder = viewBinder;
        this.activity = groupDetailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
