package com.jalnelio.friendsinsurance.main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import com.jalnelio.friendsinsurance.main.view.FileChooserChromeClient;
import com.jalnelio.friendsinsurance.utils.util.StringUtil;

/**
 * Chrome client for the ad web view: it asks the user about location access, shows loading, and
 * sets short page titles.
 */
class AdverWebChromeClient extends FileChooserChromeClient {
    AdverWebChromeClient(AdverWebViewActivity activity, FileChooserChromeClient.FileChooserCallback chooserCallback) {
        super(chooserCallback);
        this.activity = activity;
    }

    private final AdverWebViewActivity activity;

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("是否允许 " + origin + " 获取您的位置信息?")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The third argument false means the choice is not remembered, so the
                        // origin asks again next time.
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing the dialog counts as a refusal, so the callback is always
                        // answered.
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
        // The super call runs right after the dialog opens, before the user has chosen.
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Log.d("Bonus", "onProgressChanged ==== " + newProgress);
        // The indicator shows while progress is up to 90 and is hidden once it goes above 90.
        if (newProgress > 90) {
            activity.dismissLoading();
        } else if (newProgress == 100) {
            activity.dismissLoading();
        } else {
            activity.showLoading("加载中");
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Titles of 10 or more characters are ignored and the current title stays.
        if (!StringUtil.isNullOrEmpty(title) && title.length() < 10) {
            activity.titleView.setText(title);
        }
    }
}
