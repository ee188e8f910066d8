/*
 * Volley error handler for group detail requests. It runs the base VolleyErrorListener handling
 * and then dismisses the activity's loading indicator, leaving the rest of the screen unchanged.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

class GroupDetailVolleyErrorListener extends VolleyErrorListener {

    final GroupDetailActivity activity;

    GroupDetailVolleyErrorListener(GroupDetailActivity activity, String... params) {
        super(params);
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        activity.dismissLoading();
    }
}
