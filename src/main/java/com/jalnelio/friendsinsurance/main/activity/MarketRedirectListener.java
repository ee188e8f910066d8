package com.jalnelio.friendsinsurance.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

/**
 * Update button of the update dialog; it opens this app's page in an app store.
 */
class MarketRedirectListener implements View.OnClickListener {
    MarketRedirectListener(AppUpdateResponseListener owner, MessageDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    final AppUpdateResponseListener owner;
    final MessageDialog dialog;

    @Override
    public void onClick(View v) {
        try {
            dialog.dismiss();
            // The store page is found by this app's own package name.
            Uri uri = Uri.parse("market://details?id=" + owner.activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(owner.activity, "您未安装应用市场,新版本可以在各大应用市场下载", Toast.LENGTH_SHORT).show();
        }
    }
}
