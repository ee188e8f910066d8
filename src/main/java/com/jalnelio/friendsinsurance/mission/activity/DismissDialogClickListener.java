package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

/**
 * Cancel button of a dialog; it only closes the dialog and sends nothing to the server.
 */
class DismissDialogClickListener implements View.OnClickListener {
    final StationLetterDetailActivity activity;

    final MessageDialog dialog;

    DismissDialogClickListener(StationLetterDetailActivity dialogOnClickListener, MessageDialog dialog) {
        this.activity = dialogOnClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }


}
