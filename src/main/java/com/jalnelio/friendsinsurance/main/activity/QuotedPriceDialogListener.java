package com.jalnelio.friendsinsurance.main.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class QuotedPriceDialogListener implements View.OnClickListener {
    QuotedPriceDialogListener(QuotedPriceResponseListener owner, MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    final QuotedPriceResponseListener owner;
    final MessageDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
