package com.jalnelio.friendsinsurance.main.activity;

import android.os.Looper;
import android.util.Log;

/**
 * Background task that loads contacts after the runtime permission check passes.
 */
class ContactsPermissionThread implements Runnable {
    ContactsPermissionThread(PermissionCheckListener owner) {
        this.owner = owner;
    }

    final PermissionCheckListener owner;

    @Override
    public void run() {
        // Looper.prepare lets loadContacts create handlers or toasts on this thread. loop() is
        // never called, so queued messages are not handled.
        Looper.prepare();
        try {
            Log.d("Bonus", "6.0 yes ==== " + owner.activity.hasContactsPermission);
            owner.activity.loadContacts(owner.activity.hasContactsPermission);
        } catch (Exception e) {
            Log.d("Bonus", "6.0 try catch");
            e.printStackTrace();
        }
    }
}
