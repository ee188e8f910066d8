package com.jalnelio.friendsinsurance.friends.fragment;

import android.view.View;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>发送站内信点击监听器</b></p>
 */

class SendLetterClickListener implements View.OnClickListener {
    /**
     * The id and status are fixed when the listener is built, so each clickable row keeps the friend
     * it was created for.
     */
    final String friendId;
    final String status;
    final FriendsFragment fragment;

    SendLetterClickListener(FriendsFragment fragment, String friendId, String status) {
        this.fragment = fragment;
        this.friendId = friendId;
        this.status = status;
    }

    @Override
    public void onClick(View v) {
        // The whole send is handed to the fragment, so this listener only carries the friend's id
        // and status.
        fragment.sendRelationStatus(friendId, status);
    }
}
