package com.jalnelio.friendsinsurance.person.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.jalnelio.friendsinsurance.main.view.MessageDialog;

class UpdateDialogMarketOkListener implements android.view.View.OnClickListener {

    final AppUpdateResponseListener2 responseListener;
    final MessageDialog dialog;

    UpdateDialogMarketOkListener(AppUpdateResponseListener2 appupdateresponselistener2, MessageDialog messagedialog) {
        responseListener = appupdateresponselistener2;
        dialog = messagedialog;
    }

    @Override
    public void onClick(View view) {
        try {
            dialog.dismiss();
            Uri uri = Uri.parse("market://details?id=" + responseListener.fragment.getActivity().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK starts the store app in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            responseListener.fragment.startActivity(intent);
        }
        catch (Exception exception) {
            Toast.makeText(responseListener.fragment.getActivity(), "\u60a8\u672a\u5b89\u88c5\u5e94\u7528\u5e02\u573a,\u65b0\u7248\u672c\u53ef\u4ee5\u5728\u5404\u5927\u5e94\u7528\u5e02\u573a\u4e0b\u8f7d", Toast.LENGTH_SHORT).show();
        }
    }
}
