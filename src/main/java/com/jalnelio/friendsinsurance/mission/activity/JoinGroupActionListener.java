/*
 * Dialog button shown for join reply type "1". It closes the dialog and then reaches
 * GroupDetailActivity through the join response listener to call checkQuotedPrice.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class JoinGroupActionListener implements View.OnClickListener {
    final MessageDialog dialog;


    final JoinGroupResponseListener joinListener;

    JoinGroupActionListener(JoinGroupResponseListener joinListener, MessageDialog dialog) {
        this.joinListener = joinListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        //调用询价接口
        joinListener.activity.checkQuotedPrice();
    }
}
