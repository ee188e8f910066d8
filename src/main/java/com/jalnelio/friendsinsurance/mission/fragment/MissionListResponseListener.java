/*
 * Volley success callback that loads the mission list into MissionFragment. It parses the body
 * into a MissionEntity and, on status 0, stores the entity's data in the fragment's missionList.
 * When that list is non-empty, it attaches a new MissionAdapter to mScrollListView.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.mission.adapter.MissionAdapter;
import com.jalnelio.friendsinsurance.mission.model.MissionEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class MissionListResponseListener implements Response.Listener {
    final MissionFragment fragment;

    MissionListResponseListener(MissionFragment fragment) {
        this.fragment = fragment;
    }

    public void handleMissionListResponse(String response) {
        Log.d("Bonus", "mission list response ===== " + response);
        // Runs before the null check and the try, so dismissToast happens even for a null or
        // failing body.
        this.fragment.dismissToast();
        try {
            if (response != null) {
                MissionEntity entity = JSON.parseObject(response, MissionEntity.class);
                if (entity != null && entity.getStatus() == 0) {
                    // missionList is overwritten even when the new data is null or empty. In that
                    // case no adapter is set, so the list view keeps whatever adapter it had
                    // before.
                    this.fragment.missionList = entity.getData();
                    if (this.fragment.missionList != null && this.fragment.missionList.size() > 0) {
                        MissionAdapter adapter = new MissionAdapter(this.fragment.getActivity(), this.fragment.missionList);
                        this.fragment.mScrollListView.setAdapter(adapter);
                    }
                }
            }
        } catch (Exception e) {
            // The exception is not printed here, only reported through ToastUtils type 1.
            ToastUtils.showByType(1);
        }

    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes a string request and is not covered by the handler's try.
        handleMissionListResponse((String) response);
    }
}
