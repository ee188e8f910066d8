/*
 * Drives an InsMediaController from its message queue: message 1 hides the controls, and message 2
 * refreshes progress and reschedules itself while playback runs.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.os.Handler;
import android.os.Message;

class ControllerHandler extends Handler {

    final InsMediaController controller;

    ControllerHandler(InsMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        int pos;
        switch (msg.what) {
            case 1:
                controller.hide();
                break;
            case 2:
                pos = controller.updateProgress();
                if (!controller.dragging && controller.showing && controller.player.isPlaying()) {
                    msg = obtainMessage(2);
                    // The delay lands on the next whole second of playback, so at pos 2300 the
                    // next refresh comes 700 ms later.
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                }
                break;
        }
    }
}
