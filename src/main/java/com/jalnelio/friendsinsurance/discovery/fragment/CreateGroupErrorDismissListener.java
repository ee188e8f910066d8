/*
 * Click handler that only dismisses the MessageDialog given at construction.
 * CreateGroupResponseListener uses it as the positive button of the dialog it shows for status
 * 13113.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class CreateGroupErrorDismissListener implements View.OnClickListener {

    final CreateGroupResponseListener owner;

    final MessageDialog dialog;

    CreateGroupErrorDismissListener(CreateGroupResponseListener owner, MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
