package com.qihoo.appstore.updatelib;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the 360 update library's UpdateManager. There is no store to download from: the
 * downloads are logged and start nothing.
 */
public class UpdateManager {

    public static boolean isDebug() {
        return false;
    }

    public static void patchDownload(Context context, AppInfo info) {
        Log.i("UpdateManager", "patchDownload " + info.versionName);
    }

    public static void directDownload(Context context, AppInfo info) {
        Log.i("UpdateManager", "directDownload " + info.versionName);
    }
}
