/*
 * Success path for the send-letter request. It first hides the loading indicator and clears
 * friendId and status from the params map, then parses the body with fastjson into a CommonEntity.
 * A status of 0 shows a toast and reloads the friend list through the fragment.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>发送站内信的响应监听器</b></p>
 * <p>发送是否成功</p>
 */

class SendLetterResponseListener implements Response.Listener<String> {
    final Map params;
    final FriendsFragment fragment;

    SendLetterResponseListener(FriendsFragment fragment, Map params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onResponse(String response) {
        handleSendLetterResponse(response);
    }

    public void handleSendLetterResponse(String response) {
        fragment.dismissLoading();
        // The keys are cleared before the null check, so a null body still leaves the map without
        // them.
        params.remove("friendId");
        params.remove("status");
        if (response != null) {
            Log.d("Bonus", "sendFriendsLetter response  === " + response);
            // Text that is not a JSON object yields null instead of an exception, so a malformed
            // body just skips the success branch.
            CommonEntity resultEntity = JSON.isValidObject(response) ? JSON.parseObject(response, CommonEntity.class) : null;
            if (resultEntity != null && resultEntity.getStatus() == 0) {
                ToastUtils.show("\u53d1\u9001\u7ad9\u5185\u4fe1\u6210\u529f\uff01");
                fragment.loadFriendsList();
            }
        }
    }
}
