/*
 * Closes the given dialog when its button is clicked; the activity uses it as the cancel button of
 * the allow confirmation.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class DialogDismissListener implements View.OnClickListener {
	final StationLetterDetailActivity activity;
	final MessageDialog dialog;
	DialogDismissListener(StationLetterDetailActivity activity,MessageDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
