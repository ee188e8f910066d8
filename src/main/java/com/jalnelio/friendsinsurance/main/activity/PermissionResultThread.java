package com.jalnelio.friendsinsurance.main.activity;

import android.os.Looper;
import android.util.Log;

/**
 * Background task that loads contacts after the permission request result comes back.
 */
class PermissionResultThread implements Runnable {
	PermissionResultThread(MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public void run() {
		// Gives this worker thread a Looper in case loadContacts creates a Handler or Toast.
		Looper.prepare();
		try {
			Log.d("Bonus", "6.0 onRequestPermissionsResult ==== " + activity.hasContactsPermission);
			activity.loadContacts(activity.hasContactsPermission);
		} catch (Exception e) {
			Log.d("Bonus", "6.0 try catch");
			e.printStackTrace();
		}
	}
}
