/*
 * Volley error callback for MainActivity: the base VolleyErrorListener runs first with the
 * supplied tags, then the activity's loading indicator is dismissed.
 */
package com.jalnelio.friendsinsurance.main.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

class MainErrorListener extends VolleyErrorListener {
    final MainActivity activity;

    MainErrorListener(MainActivity activity, String... tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        activity.dismissLoading();
    }
}
