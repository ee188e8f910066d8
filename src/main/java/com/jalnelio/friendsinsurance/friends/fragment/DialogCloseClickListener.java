/*
 * Click handler bound to one MessageDialog when it is built; a click on whatever view it is
 * attached to dismisses that same dialog, and the clicked view is not read.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>弹窗关闭点击监听器</b></p>
 * <p>点击时取消弹窗</p>
 */

class DialogCloseClickListener implements View.OnClickListener {
    final MessageDialog dialog;
    final FriendsFragment fragment;

    DialogCloseClickListener(FriendsFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
