/*
 * Lets the user scrub playback with the seek bar. While dragging, the scheduled progress refresh
 * stops and each move seeks; on release the refresh restarts and the controls get the default
 * timeout.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final InsMediaController controller;

    SeekBarListener(InsMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        controller.show(0x36EE80);
        controller.dragging = true;
        // Removing message 2 keeps the periodic refresh from moving the bar under the user's
        // finger.
        controller.handler.removeMessages(2);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        controller.dragging = false;
        controller.updateProgress();
        controller.updatePausePlay();
        controller.show(InsMediaController.DEFAULT_TIMEOUT);
        controller.handler.sendEmptyMessage(2);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
            long duration = controller.player.getDuration();
            // Progress is treated as thousandths of the duration, so at 250 on a 120000 ms clip
            // this seeks to 30000 ms.
            long newPosition = (duration * progress) / 1000L;
            controller.player.seekTo((int) newPosition);
            if (controller.currentTimeView != null)
                controller.currentTimeView.setText(controller.formatTime((int) newPosition));
        }
    }
}
