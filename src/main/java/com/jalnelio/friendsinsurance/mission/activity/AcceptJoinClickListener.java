/*
 * Click handler on a station letter detail dialog that shows a loading message, closes the dialog,
 * and then submits the audit with flag 1. The reject handler sends 0 instead.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class AcceptJoinClickListener implements View.OnClickListener {
    final StationLetterDetailActivity activity;

    final MessageDialog dialog;

    AcceptJoinClickListener(StationLetterDetailActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("处理加团中……");
        dialog.dismiss();
        activity.submitAudit(1);
    }
}
