package com.jalnelio.friendsinsurance.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

/**
 * Closes the dialog and opens this app's page in a market app.
 */
class MarketDownloadClickListener implements View.OnClickListener {
    final AppUpdateResponseListener parent;
    final MessageDialog dialog;

    MarketDownloadClickListener(AppUpdateResponseListener parent, MessageDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            dialog.dismiss();
            Uri uri = Uri.parse("market://details?id=" + parent.activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            parent.activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(parent.activity, "您未安装应用市场,新版本可以在各大应用市场下载", Toast.LENGTH_SHORT).show();
        }
    }
}
