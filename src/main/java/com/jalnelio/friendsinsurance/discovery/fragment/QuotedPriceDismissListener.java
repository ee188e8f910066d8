package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

/**
 * 关闭dialog
 */
class QuotedPriceDismissListener implements View.OnClickListener {

    final QuotedPriceResponseListener quotedPriceListener;

    final MessageDialog promptDialog;

    QuotedPriceDismissListener(QuotedPriceResponseListener quotedPriceListener, MessageDialog promptDialog) {
        this.quotedPriceListener = quotedPriceListener;
        this.promptDialog = promptDialog;
    }

    @Override
    public void onClick(View v) {
        promptDialog.dismiss();
    }
}
