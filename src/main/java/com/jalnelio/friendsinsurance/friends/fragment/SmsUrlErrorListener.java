/*
 * Error path for the request that fetches the SMS share link. The base VolleyErrorListener handles
 * the error with the request tags first, then longUrl is removed from the params map, and
 * fragment.shareLink stays unchanged.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

import java.util.Map;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>获取短信分享链接的错误监听器</b></p>
 * <p>错误时，移除请求参数</p>
 */

class SmsUrlErrorListener extends VolleyErrorListener {
    final Map params;
    final FriendsFragment fragment;

    SmsUrlErrorListener(FriendsFragment fragment, String[] requestTags, Map params) {
        super(requestTags);
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        params.remove("longUrl");
    }
}
