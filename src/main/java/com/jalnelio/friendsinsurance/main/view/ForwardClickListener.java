/*
 * Skips playback 15 seconds ahead, refreshes the progress display, and shows the controls again
 * with the default timeout.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {

    final InsMediaController controller;

    ForwardClickListener(InsMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        int pos = controller.player.getCurrentPosition();
        pos += 15000; // milliseconds
        controller.player.seekTo(pos);
        // Refreshing right after the seek shows the new position without waiting for the next
        // scheduled update.
        controller.updateProgress();
        controller.show(InsMediaController.DEFAULT_TIMEOUT);
    }

}
