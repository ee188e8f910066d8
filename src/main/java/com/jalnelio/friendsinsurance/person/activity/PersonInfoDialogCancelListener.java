/*
 * Cancel button of a PersonInfoActivity confirmation dialog: it only dismisses the dialog, leaving
 * stored data and open screens unchanged.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

/**
 * 取消
 */
class PersonInfoDialogCancelListener implements View.OnClickListener {
  final PersonInfoActivity activity;

  final MessageDialog dialog;

  PersonInfoDialogCancelListener(PersonInfoActivity activity, MessageDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View p0) {
    dialog.dismiss();
  }
}
