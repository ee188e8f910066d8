/*
 * Volley success callback that turns the apply-status reply into the state of the group detail
 * screen's apply button. On status 0 the button is shown. The data bean then sets its color, text
 * and enabled state, and stores its type in the activity's groupStatus field. A null reply is
 * ignored, and any error inside the try prints the trace and shows a type-1 toast.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.mission.model.GroupApplyStatusDataBean;
import com.jalnelio.friendsinsurance.mission.model.GroupApplyStatusEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class ApplyStatusResponseListener implements Response.Listener {
    final GroupDetailActivity activity;

    ApplyStatusResponseListener(GroupDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // Volley hands the body over as Object, so this cast expects a string request. A
        // ClassCastException here would escape, because it is outside the try.
        handleApplyStatusResponse((String) o);
    }

    public void handleApplyStatusResponse(String response) {
        if (response != null) {
            Log.d("Bonus", "getApplyStatus response === " + response);
            try {
                GroupApplyStatusEntity entity = JSON.parseObject(response, GroupApplyStatusEntity.class);
                if (entity != null && entity.getStatus() == 0) {
                    GroupApplyStatusDataBean dataBean = entity.getData();
                    // The button is made visible before the bean is checked, so a null bean leaves
                    // it visible with its previous text and color.
                    activity.mApply.setVisibility(View.VISIBLE);
                    if (dataBean != null) {
                        // The call is made on getIsColor's result, so a null value throws here and
                        // ends in the catch toast with the button already visible.
                        if (dataBean.getIsColor().equals("1")) {//按钮是灰色的
                            activity.mApply.setBackgroundColor(activity.getResources().getColor(R.color.color_d1d1d1));
                            activity.mApply.setText(dataBean.getTextInfo());
                            activity.mApply.setEnabled(false);

                        } else {//按钮是蓝色的
                            activity.mApply.setBackgroundColor(activity.getResources().getColor(R.color.color_1b9dff));
                            activity.mApply.setText(dataBean.getTextInfo());
                            activity.mApply.setEnabled(true);
                        }
                        activity.groupStatus = dataBean.getIsType();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showByType(1);
            }
        }


    }
}
