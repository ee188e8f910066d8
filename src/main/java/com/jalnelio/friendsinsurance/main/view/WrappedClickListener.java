/*
 * Passes each InputDialog confirm click straight to the caller's listener; nothing here closes the
 * dialog, so dismissing it is left to the caller.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.view.View;

class WrappedClickListener implements View.OnClickListener {

    final InputDialog owner;
    final View.OnClickListener listener;

    WrappedClickListener(InputDialog owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
