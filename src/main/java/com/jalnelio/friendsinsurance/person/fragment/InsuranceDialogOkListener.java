/*
 * Positive-button handler for the message dialog that InsuranceOrderResponseListener shows on a
 * non-zero status. A click only dismisses that dialog, which is passed in because it is built
 * before this listener.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class InsuranceDialogOkListener implements android.view.View.OnClickListener {

    final InsuranceOrderResponseListener responseListener;
    final MessageDialog dialog;

    InsuranceDialogOkListener(InsuranceOrderResponseListener insuranceorderresponselistener, MessageDialog messagedialog) {
        responseListener = insuranceorderresponselistener;
        dialog = messagedialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
