/*
 * Button of the dialog shown when a quote check is refused. It closes the dialog and calls
 * loadApplyStatus on the activity held by the quote response listener.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class QuotedPriceOkListener implements View.OnClickListener {
    final QuotedPriceResponseListener responseListener;

    final MessageDialog dialog;

    QuotedPriceOkListener(QuotedPriceResponseListener responseListener, MessageDialog dialog) {
        this.responseListener = responseListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        responseListener.activity.loadApplyStatus();
    }
}
