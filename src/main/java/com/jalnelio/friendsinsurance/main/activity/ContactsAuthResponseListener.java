/*
 * Handles the server's answer to a contacts-authorisation request for MainActivity. On status 0 it
 * shows a success toast, logs an analytics event, sets the auth status to "2" and stores the
 * current time under contact_auth_time. Any other status toasts the server's data text. The
 * loading indicator is dismissed on both status branches and after a parse exception.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

class ContactsAuthResponseListener implements Response.Listener {
    final MainActivity activity;

    ContactsAuthResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    public void handleAuthResponse(String response) {
        if (response != null) {
            try {
                CommonEntity commentEntity = JSON.parseObject(response, CommonEntity.class);
                if (commentEntity != null) {
                    if (commentEntity.getStatus() == 0) {
                        Toast.makeText(activity, "授权通讯录成功", Toast.LENGTH_SHORT).show();
                        MobclickAgent.onEvent(activity, activity.getString(R.string.tag_share_contacts_success));
                        activity.updateAuthStatus("2");
                        // remember when the contacts were authorised
                        SPUtils.put(activity, activity.getString(R.string.contact_auth_time), System.currentTimeMillis());
                        activity.dismissLoading();
                    } else {
                        activity.dismissLoading();
                        Toast.makeText(activity, commentEntity.getData(), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Parse failures show the ToastUtils message of type 1 instead of server text,
                // then release the loading indicator.
                ToastUtils.showByType(1);
                activity.dismissLoading();
            }
        }
    }

    @Override
    public void onResponse(Object o) {
        handleAuthResponse((String) o);
    }
}
