package com.qihoo.appstore.crash;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identity for the crash records.
 */
class CommonUtils {

    /**
     * The device's Android id, or an empty string where it has none.
     */
    static String getIdentity(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
