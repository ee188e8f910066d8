/*
 * Volley error handler for MissionFragment requests. The base VolleyErrorListener, built from the
 * given strings, handles the error first, and then the fragment's dismissToast runs.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

class MissionErrorListener extends VolleyErrorListener {

    final MissionFragment fragment;

    /**
     * The varargs go unchanged to the base class constructor.
     */
    MissionErrorListener(MissionFragment fragment, String... arrs) {
        super(arrs);
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        fragment.dismissToast();
    }
}
