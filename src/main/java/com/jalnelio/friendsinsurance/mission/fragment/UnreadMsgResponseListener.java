package com.jalnelio.friendsinsurance.mission.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

/**
 * Reply of the unread letter count (data is the count): a count above 0 shows on the letters icon.
 */
class UnreadMsgResponseListener implements Response.Listener {
    final MissionFragment fragment;

    UnreadMsgResponseListener(MissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        fragment.dismissToast();
        try {
            CommonEntity entity = JSON.parseObject((String) response, CommonEntity.class);
            if (entity != null && entity.getStatus() == 0 && Integer.parseInt(entity.getData()) > 0) {
                fragment.mUnreadCount.setText(entity.getData());
                fragment.mUnreadCount.setVisibility(View.VISIBLE);
            } else {
                fragment.mUnreadCount.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showByType(1);
        }
    }
}
