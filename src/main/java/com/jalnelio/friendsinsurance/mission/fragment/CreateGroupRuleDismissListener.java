/*
 * Cancel-button handler for the status-13112 dialog built by CreateGroupResponseListener. A click
 * only dismisses that dialog and nothing else happens.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class CreateGroupRuleDismissListener implements View.OnClickListener {
    final CreateGroupResponseListener responseListener;
    /**
     * The dialog this listener is attached to, passed in by the code that shows it, so dismissing
     * it closes the caller's own dialog.
     */
    final MessageDialog dialog;

    CreateGroupRuleDismissListener(CreateGroupResponseListener responseListener, MessageDialog dialog) {
        this.responseListener = responseListener;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
