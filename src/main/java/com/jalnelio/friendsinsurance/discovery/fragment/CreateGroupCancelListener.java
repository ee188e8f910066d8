/*
 * Click handler that only dismisses the MessageDialog given at construction.
 * CreateGroupResponseListener uses it as the negative button of the status 13112 dialog titled
 * R.string.fee_cal.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class CreateGroupCancelListener implements View.OnClickListener {

    final CreateGroupResponseListener owner;

    final MessageDialog dialog;

    CreateGroupCancelListener(CreateGroupResponseListener owner, MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
