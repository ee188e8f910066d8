/*
 * List item click listener set by the station letter view binder. It ignores the parent, view and
 * row id and hands only the clicked position to the activity's onItemClick.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;
import android.widget.AdapterView;

class StationLetterItemClickListener implements AdapterView.OnItemClickListener {
    final StationLetterActivity$$ViewBinder binder;
    final StationLetterActivity activity;

    StationLetterItemClickListener(StationLetterActivity$$ViewBinder viewBinder, StationLetterActivity stationLetterActivity) {
        super();
        this.binder = viewBinder;
        this.activity = stationLetterActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);

    }
}
