package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

/**
 * 消失dialog的监听
 */
class QuotedWaitDismissListener implements View.OnClickListener {

    final InsuranceOrderResponseListener quotedWaitListener;

    final MessageDialog promptDialog;

    QuotedWaitDismissListener(InsuranceOrderResponseListener quotedWaitListener, MessageDialog promptDialog) {
        this.quotedWaitListener = quotedWaitListener;
        this.promptDialog = promptDialog;
    }

    @Override
    public void onClick(View v) {
        promptDialog.dismiss();
    }
}
