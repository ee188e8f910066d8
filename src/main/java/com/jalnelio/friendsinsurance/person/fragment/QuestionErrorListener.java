/*
 * Volley error callback for a QuestionFragment6 request. After the base VolleyErrorListener
 * handling, it removes "result" from the shared params map and hides loading.
 * QuestionResultListener does the same cleanup on success.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

import java.util.Map;

class QuestionErrorListener extends VolleyErrorListener {

    final QuestionFragment6 fragment;
    final Map params;

    QuestionErrorListener(QuestionFragment6 questionfragment6, String[] args, Map map) {
        super(args);
        fragment = questionfragment6;
        params = map;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        super.onErrorResponse(volleyerror);
        params.remove("result");
        fragment.hideLoading();
    }
}
