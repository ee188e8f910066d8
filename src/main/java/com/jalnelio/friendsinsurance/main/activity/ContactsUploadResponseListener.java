/*
 * Processes the reply to a request that carried the mobileJsonObj parameter, first removing that
 * entry from the shared params map. Status 0 hands control to MainActivity.onContactsUploaded. A
 * non-zero status or a parse failure dismisses the loading indicator and shows a toast.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

class ContactsUploadResponseListener implements Response.Listener {
    final MainActivity activity;
    final Map params;

    ContactsUploadResponseListener(MainActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    public void handleContactsResponse(String response) {
        // Removed before the null check, so the entry leaves the map even when no body arrives.
        params.remove("mobileJsonObj");
        if (response != null) {
            Log.d("Bonus", "contacts response ==== " + response);
            try {
                CommonEntity commonEntity = JSON.parseObject(response, CommonEntity.class);
                if (commonEntity != null) {
                    if (commonEntity.getStatus() == 0) {
                        Log.d("Bonus", "1111111111111111111111");
                        // Unlike the other branches this one does not dismiss the loading
                        // indicator itself.
                        activity.onContactsUploaded();
                    } else {
                        activity.dismissLoading();
                        Toast.makeText(activity, commonEntity.getData(), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.dismissLoading();
                ToastUtils.showByType(1);
            }
        }
    }

    @Override
    public void onResponse(Object o) {
        handleContactsResponse((String) o);
    }
}
