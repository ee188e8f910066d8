/*
 * Handles the OK button of the two-button dialog that CreateGroupResponseListener shows for status
 * 13112, and passes the click to the owning MissionFragment's checkQuotedPrice.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.view.View;

class CreateGroupConfirmListener implements View.OnClickListener {
    final CreateGroupResponseListener listener;

    CreateGroupConfirmListener(CreateGroupResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        this.listener.fragment.checkQuotedPrice();
    }
}
