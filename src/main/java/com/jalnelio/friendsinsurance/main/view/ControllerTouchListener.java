/*
 * Hides the media controls when a touch begins on the watched view while they are showing.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.view.MotionEvent;
import android.view.View;

class ControllerTouchListener implements View.OnTouchListener {

    final InsMediaController controller;


    ControllerTouchListener(InsMediaController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (controller.showing) {
                controller.hide();
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false;
    }
}
