package com.jalnelio.friendsinsurance.mission.fragment;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.mission.model.MissionCashPoolDataBean;
import com.jalnelio.friendsinsurance.mission.model.MissionCashPoolEntity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

/**
 * Reply of the cash pool request: keeps the pool for the group entry, animates the expected return
 * and stores the user's group id, which the group entry and the group detail read.
 */
class CashPoolResponseListener implements Response.Listener {
    final MissionFragment fragment;

    CashPoolResponseListener(MissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        try {
            MissionCashPoolEntity entity = JSON.parseObject((String) response, MissionCashPoolEntity.class);
            if (entity != null && entity.getStatus() == 0) {
                MissionCashPoolDataBean bean = entity.getData().get(0);
                fragment.cashPoolData = bean;
                fragment.mCashPool.animateNumber(bean.getCurrefundamt(), 700);
                Context context = BaseApplication.getContext();
                // A null group id (not in a group) removes the key, so readers get "".
                SPUtils.put(context, context.getString(R.string.groupId), bean.getGroupId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showByType(1);
        }
    }
}
