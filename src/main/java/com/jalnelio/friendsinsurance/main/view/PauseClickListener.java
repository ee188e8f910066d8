/*
 * Toggles play and pause on the controller, then shows the controls again with the default timeout
 * so they stay up after the tap.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.view.View;

class PauseClickListener implements View.OnClickListener {

    final InsMediaController controller;

    PauseClickListener(InsMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.togglePlayPause();
        controller.show(InsMediaController.DEFAULT_TIMEOUT);
    }
}
