/*
 * Reports the outcome of the voice-code request sent by VoiceCodeClickListener, reaching
 * LoginActivity through the parent's activity field. Status 0 toasts the spk_codes_info string,
 * and any other status toasts the server's data text.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.model.MessageCodeEntity;

class VoiceCodeResponseListener implements Response.Listener {
    final VoiceCodeClickListener parent;

    VoiceCodeResponseListener(VoiceCodeClickListener parent) {
        this.parent = parent;
    }

    public void handleVoiceCodeResponse(String response) {
        try {
            MessageCodeEntity codeEntity = JSON.parseObject(response, MessageCodeEntity.class);
            if (codeEntity != null) {
                if (codeEntity.getStatus() == 0) {
                    Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.spk_codes_info), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(parent.activity, codeEntity.getData(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Parse failures are only logged: unlike the text-code handler, no button state
            // changes and no toast appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object o) {
        handleVoiceCodeResponse((String) o);
    }
}
