package com.jalnelio.friendsinsurance.utils.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jalnelio.friendsinsurance.R;

/**
 * App version and the member's stored data.
 */
public class AppUtils {
    /** The member's SP keys, cleared on logout; guide flags and the app version stay. */
    private static final int[] PERSON_KEYS = {R.string.userId, R.string.token, R.string.cid, R.string.nickname,
            R.string.phoneNum, R.string.mbrName, R.string.memAlipay, R.string.memCardNo, R.string.weichatportrait};

    /** The versionName of the manifest, or "" when there is none. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Removes the member's keys from SP and from the shared base params. */
    public static void clearPersonInfoSp(Context context) {
        for (int key : PERSON_KEYS) {
            SPUtils.put(context, context.getString(key), null);
        }
        ParamsManager.getSingleton(context).initBaseParams();
    }
}
