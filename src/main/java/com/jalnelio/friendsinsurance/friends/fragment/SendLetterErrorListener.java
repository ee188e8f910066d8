/*
 * Error path for the send-letter request. It hides the fragment's loading indicator, hands the
 * error and request tags to the base VolleyErrorListener, then drops the friendId and status keys
 * from the params map it was given.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

import java.util.Map;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>发送站内信的错误监听器</b></p>
 * <p>错误时，取消加载动画</p>
 */

class SendLetterErrorListener extends VolleyErrorListener {
    final Map params;
    final FriendsFragment fragment;

    SendLetterErrorListener(FriendsFragment fragment, String[] requestTags, Map params) {
        super(requestTags);
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.dismissLoading();
        super.onErrorResponse(error);
        params.remove("friendId");
        params.remove("status");
    }
}
