/*
 * Reject choice of a station letter detail dialog. It closes the dialog, shows a loading message,
 * and then submits the audit with flag 0. The accept handler sends 1 and shows loading before
 * dismissing.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class RejectJoinClickListener implements View.OnClickListener {
    final StationLetterDetailActivity activity;

    final MessageDialog dialog;

    RejectJoinClickListener(StationLetterDetailActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //拒绝加团,处理拒绝加团
        dialog.dismiss();
        activity.showLoading("处理拒绝入团……");
        activity.submitAudit(0);
    }
}
