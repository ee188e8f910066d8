package com.jalnelio.friendsinsurance.main.view;

import android.view.View;

/**
 * Toggles playback, then shows the controller for 3000 ms.
 */
class ControllerShowClickListener implements View.OnClickListener {

    final InsMediaController controller;

    ControllerShowClickListener(InsMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.togglePlayPause();
        controller.show(InsMediaController.DEFAULT_TIMEOUT);
    }
}
