/*
 * Handles the join-group reply on GroupDetailActivity. Loading is dismissed and "groupId" is
 * removed from the caller's parameter map before anything else. On status 0 the data bean's type
 * picks a dialog whose button reloads the apply status, checks the quote or opens the order list.
 * Other statuses toast a failure, and exceptions show a type-1 toast.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.mission.model.GroupApplyDataBean;
import com.jalnelio.friendsinsurance.mission.model.GroupApplyEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

class JoinGroupResponseListener implements Response.Listener {
    final GroupDetailActivity activity;

    /**
     * Raw parameter map passed in by the caller; its groupId entry is removed once a reply
     * arrives.
     */
    final Map params;

    JoinGroupResponseListener(GroupDetailActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onResponse(Object o) {
        handleJoinGroupResponse((String) o);

    }

    public void handleJoinGroupResponse(String response) {
        Log.d("Bonus", "joinGroup response ==== " + response);
        activity.dismissLoading();
        // The removal comes before the null check, so groupId is cleared even for a null reply.
        params.remove("groupId");
        if (response != null) {
            try {
                GroupApplyEntity applyEntity = JSON.parseObject(response, GroupApplyEntity.class);
                if (applyEntity != null && applyEntity.getStatus() == 0) {
                    GroupApplyDataBean dataBean = applyEntity.getData();
                    if (dataBean != null) {
                        // The literal is the receiver of equals, so a null type is safe. Any type
                        // other than "0", "1" or "2" shows no dialog at all.
                        if ("0".equals(dataBean.getType())) {
                            // The dialog is created before its listener so the listener can
                            // dismiss this same instance.
                            MessageDialog dialog = new MessageDialog(activity);
                            dialog.builder().setTitle("提示", Gravity.CENTER).setMsg(dataBean.getTextInfo(), Gravity.CENTER).setPositiveButton("我知道了", new JoinGroupOkListener(this, dialog)).show();
                        } else if ("1".equals(dataBean.getType())) {//询价
                            final MessageDialog dialog = new MessageDialog(activity);
                            dialog.builder().setTitle("提示", Gravity.CENTER).setMsg(dataBean.getTextInfo(), Gravity.CENTER).setPositiveButton("我知道了", new JoinGroupActionListener(this, dialog)).show();

                        } else if ("2".equals(dataBean.getType())) {
                            MessageDialog dialog = new MessageDialog(activity);
                            dialog.builder().setTitle("提示", Gravity.CENTER).setMsg(dataBean.getTextInfo(), Gravity.CENTER).setPositiveButton("我知道了", new OrderListClickListener(this, dialog)).show();
                        }
                    }
                } else {
                    // This branch covers both a null entity and a nonzero status.
                    Toast.makeText(activity, "获取数据失败!", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showByType(1);
            }
        }
    }
}
