/*
 * Success path for the task-update request. It clears the three task keys from the params map and
 * logs the body under the Bonus tag, without parsing it or checking a status.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.util.Log;

import com.android.volley.Response;

import java.util.Map;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>更新任务的响应监听器</b></p>
 * <p>移除请求参数并打印响应</p>
 */

class UpdateMissionResponseListener implements Response.Listener<String> {
    final Map params;
    final FriendsFragment fragment;

    UpdateMissionResponseListener(FriendsFragment fragment, Map params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onResponse(String response) {
        handleUpdateMissionResponse(response);
    }

    public void handleUpdateMissionResponse(String response) {
        params.remove("taskType");
        params.remove("taskOldStatus");
        params.remove("taskStatus");
        // A null body only skips the log, since the keys are already gone by then.
        if (response != null) {
            Log.d("Bonus", "updateMission response === " + response);
        }
    }
}
