package com.qihoo.appstore.updatelib;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the 360 update library's PackageUtils: isInstalled asks the package manager; the
 * reports to the store's statistics have no store to go to and do nothing.
 */
public class PackageUtils {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void reportDialogShow(Context context, AppInfo info) {
    }

    public static void reportSpeedUpdateClick(Context context, AppInfo info) {
    }

    public static void reportDirectUpdateClick(Context context, AppInfo info) {
    }
}
