/*
 * Confirm button of a group detail dialog. It closes the dialog first and then calls the
 * activity's applyToJoinGroup, so the dialog is already gone when the join request starts.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class GroupDetailConfirmClickListener implements View.OnClickListener {
    final MessageDialog dialog;

    final GroupDetailActivity activity;

    GroupDetailConfirmClickListener(GroupDetailActivity activity, MessageDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.applyToJoinGroup();

    }
}
