/*
 * Negative-button handler for the optional-update dialog from AppUpdateResponseListener2. It only
 * dismisses the dialog, so declining leaves in place the new version number that the listener has
 * already saved.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class UpdateDialogCancelListener implements android.view.View.OnClickListener {

    final AppUpdateResponseListener2 responseListener;
    final MessageDialog dialog;

    UpdateDialogCancelListener(AppUpdateResponseListener2 appupdateresponselistener2, MessageDialog messagedialog) {
        responseListener = appupdateresponselistener2;
        dialog = messagedialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
