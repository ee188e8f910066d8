/*
 * Button handler for a LoginActivity dialog that requests a voice verification code. It closes the
 * dialog and builds a POST body with the stored phone number and the default_token resource.
 * VolleyRequest sends it, VoiceCodeResponseListener handles the reply, and a plain
 * VolleyErrorListener tagged with the request URL handles failures.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.support.v4.util.ArrayMap;
import android.view.View;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;

import java.util.Map;

class VoiceCodeClickListener implements View.OnClickListener {
    final LoginActivity activity;
    final MessageDialog dialog;
    final String phoneNum;

    VoiceCodeClickListener(LoginActivity activity, MessageDialog dialog, String phoneNum) {
        this.activity = activity;
        this.dialog = dialog;
        this.phoneNum = phoneNum;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // A new map is built on each click, so repeated taps never share parameters.
        Map<String, String> params = new ArrayMap<String, String>();
        params.put("mobile", phoneNum);
        params.put("token", activity.getResources().getString(R.string.default_token));
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, "https://www.api.example/fis-web/login/sendVoiceCode.do",
                new VoiceCodeResponseListener(this), new VolleyErrorListener("https://www.api.example/fis-web/login/sendVoiceCode.do"), params);
    }
}
