/*
 * Button handler that only closes the given MessageDialog, leaving the LoginActivity untouched.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class LoginDialogDismissListener implements View.OnClickListener {
    final LoginActivity activity;
    final MessageDialog dialog;

    LoginDialogDismissListener(LoginActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
