/*
 * Click handler that only dismisses the MessageDialog given at construction.
 * CreateGroupResponseListener uses it as the "我知道啦" button of the dialog it shows for status 2.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class CreateGroupNoInsuranceDismissListener implements View.OnClickListener {

    final CreateGroupResponseListener owner;

    final MessageDialog dialog;

    CreateGroupNoInsuranceDismissListener(CreateGroupResponseListener owner, MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
