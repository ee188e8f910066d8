package com.jalnelio.friendsinsurance.main.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

/**
 * Handles the reward-claim response for a mission and, on success, tells the mission list to
 * refresh.
 */
class AwardResponseListener implements Response.Listener<String> {
    AwardResponseListener(MainActivity activity, Map params, String missionType, String missionId) {
        this.activity = activity;
        this.params = params;
        this.missionType = missionType;
        this.missionId = missionId;
    }

    final MainActivity activity;
    final Map params;
    final String missionType;
    final String missionId;

    @Override
    public void onResponse(String response) {
        // Loading and tid are cleared before the null check, so they are reset even when the
        // response is null.
        activity.dismissLoading();
        // params is the request map held by the caller; removing tid keeps it from being sent with
        // the next request made from that map.
        params.remove("tid");

        if (response != null) {
            Log.d("Bonus", "get award response === " + missionType + response);

            try {
                Log.d("Bonus", "1111111111111111111");
                CommonEntity commonEntity = JSON.parseObject(response, CommonEntity.class);
                // commonEntity is used here before the null check below, so a null parse result
                // throws and ends up in the catch.
                Log.d("Bonus", "222222222222222222 " + commonEntity.toString());
                if (commonEntity != null) {
                    if (commonEntity.getStatus() == 0) {
                        activity.isGettingAward = false;
                        // On success the callback is kept, so it can run again for the next award.
                        activity.awardCallback.onAwardReceived(missionId);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new TypeEvent(missionType, "refresh_mission"));
                    } else {
                        activity.isGettingAward = false;
                        Toast.makeText(activity, commonEntity.getData(), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.isGettingAward = false;
                // Parse failures clear the callback, the same as the network error listener does.
                activity.awardCallback = null;
                ToastUtils.showByType(1);
            }
        }
    }
}
