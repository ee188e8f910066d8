/*
 * Button handler for the dialog that InsuranceOrderResponseListener shows for any non-zero status.
 * A click only dismisses that dialog.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class InsuranceOrderDismissListener implements View.OnClickListener{

    final InsuranceOrderResponseListener responseListener;
    /**
     * The dialog instance that the response handler stored and registered this listener on, so
     * dismiss closes it.
     */
    final MessageDialog dialog;

    InsuranceOrderDismissListener(InsuranceOrderResponseListener responseListener, MessageDialog dialog){
        this.responseListener = responseListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
