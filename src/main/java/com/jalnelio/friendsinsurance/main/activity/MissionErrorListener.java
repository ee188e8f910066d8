package com.jalnelio.friendsinsurance.main.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

/**
 * Network error handler for mission requests; it resets the award state so another claim can
 * start.
 */
class MissionErrorListener extends VolleyErrorListener {
    MissionErrorListener(MainActivity activity, String... url) {
        super(url);
        this.activity = activity;
    }

    final MainActivity activity;

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // The callback is cleared before the flag, so a retry has to set a new callback.
        activity.awardCallback = null;
        activity.isGettingAward = false;
        activity.dismissLoading();
    }
}
