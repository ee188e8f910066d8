/*
 * Handles a failed cash-pool request. It passes the error to the base Volley listener, removes the
 * "alipayaccount" entry from the params map it holds, and hides the activity's loading indicator.
 */
package com.jalnelio.friendsinsurance.person.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

import java.util.Map;

class CashPoolErrorListener extends VolleyErrorListener {
    final Map params;
    final CashPoolActivity activity;

    CashPoolErrorListener(CashPoolActivity activity, String[] url, Map params) {
        super(url);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // The map is the caller's own object, so this removal also changes it for the caller.
        params.remove("alipayaccount");
        activity.dismissLoading();
    }
}
