/*
 * Handles the audit submission reply on StationLetterDetailActivity. The rid, targetID and
 * auditFlag entries are cleared from the caller's parameter map, and loading is dismissed before
 * the reply is read. A status-0 reply with result type "0" reloads the letter detail, and any
 * other result type toasts a failure.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.mission.model.SubmitAuditEntity;
import com.jalnelio.friendsinsurance.mission.model.SubmitAuditDataBean;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

class SubmitAuditResponseListener implements Response.Listener {
    final StationLetterDetailActivity activity;

    final Map params;

    SubmitAuditResponseListener(StationLetterDetailActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onResponse(Object o) {
        handleAuditResponse((String) o);

    }

    public void handleAuditResponse(String response) {
        // The three keys are removed even for a null or failed reply, so none of them remain in
        // the map once a reply arrives.
        params.remove("rid");
        params.remove("targetID");
        params.remove("auditFlag");
        activity.dismissLoading();
        if (response != null) {
            try {

                Log.d("Bonus", "submitAudit response ==== " + response);
                SubmitAuditEntity entity = JSON.parseObject(response, SubmitAuditEntity.class);
                if (entity != null && entity.getStatus() == 0) {
                    SubmitAuditDataBean dataBean = entity.getData();
                    if (dataBean != null) {
                        // A null result type throws here, and the catch turns it into the type-1
                        // toast without printing a stack trace.
                        if (dataBean.getResultType().equals("0")) {
                            activity.loadDetail();
                        } else {
                            Toast.makeText(activity, "入团操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } catch (Exception e) {
                ToastUtils.showByType(1);
            }
        }
    }
}
