/*
 * Dialog button shown for join reply type "0". It closes the dialog and calls loadApplyStatus on
 * the activity reached through the join response listener.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class JoinGroupOkListener implements View.OnClickListener {
    final MessageDialog dialog;

    final JoinGroupResponseListener joinListener;

    JoinGroupOkListener(JoinGroupResponseListener joinListener, MessageDialog dialog) {
        this.joinListener = joinListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //刷新按钮
        dialog.dismiss();
        joinListener.activity.loadApplyStatus();
    }
}
