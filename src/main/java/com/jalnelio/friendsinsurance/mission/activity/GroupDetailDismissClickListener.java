/*
 * Cancel-style handler for a group detail dialog. The click only dismisses the dialog, and the
 * activity reference is kept but nothing on the screen changes.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class GroupDetailDismissClickListener implements View.OnClickListener {

    final MessageDialog dialog;
    final GroupDetailActivity activity;

    GroupDetailDismissClickListener(GroupDetailActivity activity, MessageDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
