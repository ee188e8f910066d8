/*
 * Error path for the task-update request. After the base VolleyErrorListener handles the error,
 * taskType, taskOldStatus and taskStatus are removed from the params map, the same three keys the
 * response listener clears on success.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

import java.util.Map;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>更新任务的错误监听器</b></p>
 * <p>错误时，移除请求参数</p>
 */

class UpdateMissionErrorListener extends VolleyErrorListener {
    final Map params;
    final FriendsFragment fragment;

    UpdateMissionErrorListener(FriendsFragment fragment, String[] requestTags, Map params) {
        super(requestTags);
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        params.remove("taskType");
        params.remove("taskOldStatus");
        params.remove("taskStatus");
    }
}
