/*
 * OK-button handler for the status-13115 dialog from CreateGroupResponseListener. Its only action
 * is to dismiss that dialog.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class GroupRuleDismissListener implements View.OnClickListener {
    final CreateGroupResponseListener responseListener;
    /**
     * The same dialog this listener was registered on, so dismiss closes the one the user is
     * looking at.
     */
    final MessageDialog dialog;

    GroupRuleDismissListener(CreateGroupResponseListener responseListener, MessageDialog dialog) {
        this.responseListener = responseListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
