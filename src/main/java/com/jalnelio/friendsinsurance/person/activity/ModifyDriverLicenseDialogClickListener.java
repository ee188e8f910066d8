/*
 * Button of the quote-success dialog: it closes the dialog, opens MainActivity and finishes
 * ModifyDriverLicenseActivity, which it reaches through the save listener that built the dialog.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.content.Intent;
import android.view.View;

import com.jalnelio.friendsinsurance.main.activity.MainActivity;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class ModifyDriverLicenseDialogClickListener implements View.OnClickListener {
  final ModifyDriverLicenseSaveListener listener;

  final MessageDialog dialog;

  ModifyDriverLicenseDialogClickListener(ModifyDriverLicenseSaveListener listener,
      MessageDialog dialog) {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View p0) {
    // The dialog is dismissed before the activity finishes, so its window is not left attached to
    // a destroyed activity.
    dialog.dismiss();
    Intent intent = new Intent(listener.activity, MainActivity.class);
    listener.activity.startActivity(intent);
    listener.activity.finish();
  }
}
