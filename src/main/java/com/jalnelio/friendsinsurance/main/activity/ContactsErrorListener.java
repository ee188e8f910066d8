/*
 * Volley error callback for MainActivity: the base VolleyErrorListener handling runs first with
 * the given tags, then the activity's loading indicator is dismissed so the screen is not left
 * waiting.
 */
package com.jalnelio.friendsinsurance.main.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

class ContactsErrorListener extends VolleyErrorListener {
    final MainActivity activity;

    ContactsErrorListener(MainActivity activity, String... tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        activity.dismissLoading();
    }
}
