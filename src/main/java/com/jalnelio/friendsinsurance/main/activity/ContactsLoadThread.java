package com.jalnelio.friendsinsurance.main.activity;

import android.os.Looper;

/**
 * Background task that loads contacts below API level 23 once the permission is granted.
 */
class ContactsLoadThread implements Runnable {
    ContactsLoadThread(PermissionCheckListener owner) {
        this.owner = owner;
    }

    final PermissionCheckListener owner;

    @Override
    public void run() {
        try {
            // Inside the try here, so a second prepare on the same thread is caught instead of
            // crashing the thread.
            Looper.prepare();
            owner.activity.loadContacts(owner.activity.hasContactsPermission);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
