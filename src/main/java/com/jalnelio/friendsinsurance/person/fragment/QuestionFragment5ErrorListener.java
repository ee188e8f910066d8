/*
 * Handles a failed QuestionFragment5 request. The VolleyErrorListener base, constructed with args,
 * handles the error first; after it, orderId is removed from the request map.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

import java.util.Map;

class QuestionFragment5ErrorListener extends VolleyErrorListener {
    final QuestionFragment5 fragment;
    final Map params;

    QuestionFragment5ErrorListener(QuestionFragment5 questionFragment, String[] args, Map requestParams) {
        super(args);
        fragment = questionFragment;
        params = requestParams;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // The answer listener does the same removal, so orderId never outlives the request,
        // success or failure.
        params.remove("orderId");
    }
}
