package com.jalnelio.friendsinsurance.main.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

/**
 * Handles the contacts mission upload; any parsed response shows its message and refreshes that
 * mission type.
 */
class ContactsMissionResponseListener implements Response.Listener<String> {
    ContactsMissionResponseListener(MainActivity activity, Map params, String missionType) {
        this.activity = activity;
        this.params = params;
        this.missionType = missionType;
    }

    final MainActivity activity;
    final Map params;
    final String missionType;

    @Override
    public void onResponse(String response) {
        // Removes tid from the caller's shared parameter map so it is not sent with a later
        // request.
        params.remove("tid");

        if (response != null) {
            try {
                CommonEntity commonEntity = JSON.parseObject(response, CommonEntity.class);
                if (commonEntity != null) {
                    // Only mission type "2" marks the contacts mission as done locally. This
                    // happens whatever the returned status is.
                    if ("2".equals(missionType)) {
                        SPUtils.put(activity, activity.getString(R.string.contacts_mission), "contactsMission");
                    }

                    Toast.makeText(activity, commonEntity.getData(), Toast.LENGTH_SHORT).show();

                    org.greenrobot.eventbus.EventBus.getDefault().post(new TypeEvent(missionType, "refresh_mission"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showByType(1);
            }
        }
    }
}
