/*
 * Closes the owning PhotoDialog's dialog on click, and does nothing if it is no longer showing.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final PhotoDialog owner;

    DismissClickListener(PhotoDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }
}
