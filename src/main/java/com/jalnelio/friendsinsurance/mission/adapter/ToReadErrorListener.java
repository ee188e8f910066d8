/*
 * Error callback for the read report that StationLetterAdapter posts. It takes no action, so a
 * failed report leaves the screen unchanged.
 */
package com.jalnelio.friendsinsurance.mission.adapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ToReadErrorListener implements Response.ErrorListener {
    final StationLetterAdapter adapter;

    ToReadErrorListener(StationLetterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
