package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

/**
 * Cancel button of the update dialog; it only closes the dialog.
 */
class DialogCancelListener implements View.OnClickListener {
	DialogCancelListener(AppUpdateResponseListener owner, MessageDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	final AppUpdateResponseListener owner;
	final MessageDialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
