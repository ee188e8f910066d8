package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

/**
 * Close button of a main-screen message dialog; it only closes the dialog.
 */
class MainDialogCloseListener implements View.OnClickListener {
    MainDialogCloseListener(MainActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    final MainActivity activity;
    final MessageDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
