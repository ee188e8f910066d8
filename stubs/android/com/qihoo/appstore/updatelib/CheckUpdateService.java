package com.qihoo.appstore.updatelib;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the 360 update library's CheckUpdateService. There is no store app to hand the
 * download to: the request is logged and starts nothing.
 */
public class CheckUpdateService {

    public static void startAppStoreDownload(Context context, AppInfo info, boolean showToast) {
        Log.i("CheckUpdateService", "startAppStoreDownload " + info.versionName);
    }
}
