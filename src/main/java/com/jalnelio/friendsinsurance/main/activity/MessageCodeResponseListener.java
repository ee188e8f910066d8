/*
 * Handles the reply to a verification-code request for LoginActivity. Status 0 starts the
 * codeTimer countdown. A non-zero status or a parse failure makes the get-code button usable again
 * and shows a toast, either the server's data text or the ToastUtils message of type 1.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.model.MessageCodeEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class MessageCodeResponseListener implements Response.Listener {
    final LoginActivity activity;

    MessageCodeResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void handleMessageCodeResponse(String response) {
        Log.d("Bonus", "response = ============================== " + response);
        try {
            MessageCodeEntity codeEntity = JSON.parseObject(response, MessageCodeEntity.class);
            if (codeEntity != null) {
                if (codeEntity.getStatus() == 0) {
                    // Get-code is not re-enabled on this path; only the failure branches restore
                    // it.
                    activity.codeTimer.start();
                } else {
                    // Both clickable and enabled are restored, matching LoginErrorListener, so a
                    // rejected request can be retried.
                    activity.mGetCode.setClickable(true);
                    activity.mGetCode.setEnabled(true);
                    Toast.makeText(activity, codeEntity.getData(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.mGetCode.setClickable(true);
            activity.mGetCode.setEnabled(true);
            ToastUtils.showByType(1);
        }
    }

    @Override
    public void onResponse(Object o) {
        handleMessageCodeResponse((String) o);
    }
}
