/*
 * Turns messages posted to this handler into loading feedback on the owning PersonFragment. A
 * message with what 1 shows a loading toast and what 2 dismisses it; any other code is ignored.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.os.Handler;
import android.os.Message;

class LoadingHandler extends Handler {

    final PersonFragment fragment;

    LoadingHandler(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                fragment.showToast("加载中……");
                break;
            case 2:
                fragment.dismissToast();
                break;
            default:
                break;
        }

    }
}
