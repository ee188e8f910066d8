/*
 * On a Volley failure, after the base VolleyErrorListener handling for its tags, makes
 * LoginActivity's get-code button clickable and enabled again so another code can be requested.
 */
package com.jalnelio.friendsinsurance.main.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

class LoginErrorListener extends VolleyErrorListener {
    final LoginActivity activity;

    LoginErrorListener(LoginActivity activity, String... tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        activity.mGetCode.setClickable(true);
        activity.mGetCode.setEnabled(true);
    }
}
