/*
 * Success path for the SMS share-link request. It clears longUrl from the params, parses the body
 * into a CommonEntity with fastjson, and on status 0 stores the entity's data as the fragment's
 * shareLink.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;

import java.util.Map;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>获取短信分享链接的响应监听器</b></p>
 * <p>初始化短信链接</p>
 */

class SmsUrlResponseListener implements Response.Listener<String> {
    final Map params;
    final FriendsFragment fragment;

    SmsUrlResponseListener(FriendsFragment fragment, Map params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onResponse(String response) {
        handleSmsUrlResponse(response);
    }

    public void handleSmsUrlResponse(String response) {
        // Removed before any checks, so a null or unparsable body still leaves the map without
        // longUrl.
        params.remove("longUrl");
        if (response != null) {
            Log.d("Bonus", "sms url response === " + response);
            CommonEntity resultEntity = JSON.isValidObject(response) ? JSON.parseObject(response, CommonEntity.class) : null;
            if (resultEntity == null) {
                return;
            }
            // A non-zero status keeps whatever shareLink the fragment already had.
            if (resultEntity.getStatus() == 0) {
                fragment.shareLink = resultEntity.getData();
            }
        }
    }
}
