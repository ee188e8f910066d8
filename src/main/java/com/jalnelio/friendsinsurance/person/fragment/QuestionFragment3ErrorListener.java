/*
 * Reacts to a failed QuestionFragment3 request. The VolleyErrorListener base, built from args,
 * handles the error first; the orderId entry is dropped after it.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

import java.util.Map;

class QuestionFragment3ErrorListener extends VolleyErrorListener {
    final QuestionFragment3 fragment;
    final Map params;

    QuestionFragment3ErrorListener(QuestionFragment3 questionFragment, String[] args, Map requestParams) {
        super(args);
        fragment = questionFragment;
        params = requestParams;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // Matching the answer listener, this keeps orderId out of the map however the request
        // ends.
        params.remove("orderId");
    }
}
