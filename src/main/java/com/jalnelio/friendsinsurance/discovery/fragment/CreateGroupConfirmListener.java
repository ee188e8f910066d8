/*
 * Positive button of the status 13112 dialog. A click reaches the fragment through the owning
 * response listener and calls checkQuotedPrice; it holds no dialog reference.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.View;

/**
 * 费用计算弹框的确认按钮回调
 */
class CreateGroupConfirmListener implements View.OnClickListener {

    final CreateGroupResponseListener owner;

    CreateGroupConfirmListener(CreateGroupResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.checkQuotedPrice();
    }
}
