/*
 * OK handler for the dialog that AppUpdateResponseListener2 shows when the server version equals
 * the current one. A click only dismisses the dialog and opens no store page.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class UpdateDialogOkListener implements android.view.View.OnClickListener {

    final AppUpdateResponseListener2 responseListener;
    final MessageDialog dialog;

    UpdateDialogOkListener(AppUpdateResponseListener2 appupdateresponselistener2, MessageDialog messagedialog) {
        responseListener = appupdateresponselistener2;
        dialog = messagedialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
