/*
 * Jumps playback back 5 seconds, then refreshes progress and shows the controls with the default
 * timeout.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.view.View;

class RewindClickListener implements View.OnClickListener {

    final InsMediaController controller;

    RewindClickListener(InsMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        int pos = controller.player.getCurrentPosition();
        pos -= 5000; // milliseconds
        controller.player.seekTo(pos);
        // Refreshing right after the seek shows the new position without waiting for the handler's
        // next tick.
        controller.updateProgress();
        controller.show(InsMediaController.DEFAULT_TIMEOUT);
    }
}
