/*
 * Handles messages for MainActivity: what 2 shows the reject_auth_contacts string as a short
 * toast, and every other what value is ignored, so code posting messages can raise that toast on
 * this handler's thread.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jalnelio.friendsinsurance.R;

class MainToastHandler extends Handler {
    final MainActivity activity;

    MainToastHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 2:
                Toast.makeText(activity, activity.getResources().getString(R.string.reject_auth_contacts), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
