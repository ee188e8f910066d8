/*
 * Volley error callback for an AlipayConfirmFragment request. It runs the base VolleyErrorListener
 * handling with the constructor's args first, then calls hideLoading on the fragment so a failed
 * request still ends the loading state.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

class AlipayErrorListener extends VolleyErrorListener {

    final AlipayConfirmFragment fragment;

    AlipayErrorListener(AlipayConfirmFragment alipayconfirmfragment, String... args) {
        super(args);
        fragment = alipayconfirmfragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        super.onErrorResponse(volleyerror);
        fragment.hideLoading();
    }
}
