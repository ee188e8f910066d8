/*
 * Closes the Alipay account input dialog when its cancel control is tapped, discarding the typed
 * entry without saving anything.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.InputDialog;

class CashPoolDialogCancelClick implements View.OnClickListener {
  final CashPoolActivity activity;

  final InputDialog dialog;

  CashPoolDialogCancelClick(CashPoolActivity activity,
      InputDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
