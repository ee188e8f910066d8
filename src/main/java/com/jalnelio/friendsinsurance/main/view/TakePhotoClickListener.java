/*
 * Runs a caller's click listener and then closes the owning PhotoDialog unless it is already
 * dismissed, so the caller's code still sees the dialog open.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.view.View;

class TakePhotoClickListener implements View.OnClickListener {

    final PhotoDialog owner;

    final View.OnClickListener listener;

    TakePhotoClickListener(PhotoDialog owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }
}
