/*
 * OK-button handler for the status-13111 dialog built by CreateGroupResponseListener. A click only
 * dismisses that dialog.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class GroupLimitDismissListener implements View.OnClickListener {
    final CreateGroupResponseListener responseListener;
    /**
     * The dialog whose button holds this listener, passed in at construction so the click can
     * close it.
     */
    final MessageDialog dialog;

    GroupLimitDismissListener(CreateGroupResponseListener responseListener, MessageDialog dialog) {
        this.responseListener = responseListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
