/*
 * Click handler for a station letter detail dialog that only dismisses that dialog. It sends no
 * request and makes no other screen change, so it acts as a cancel choice.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class DismissDialogClickListener implements View.OnClickListener {
    final StationLetterDetailActivity activity;

    final MessageDialog dialog;

    DismissDialogClickListener(StationLetterDetailActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }


}
