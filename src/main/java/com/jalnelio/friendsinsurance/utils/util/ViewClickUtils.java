package com.jalnelio.friendsinsurance.utils.util;

import android.os.SystemClock;

/**
 * Guards click handlers against quick repeats.
 */
public class ViewClickUtils {
    private static final long INTERVAL = 500;
    private static long lastClickTime;

    /** True for a click within INTERVAL ms after the last one that went through. */
    public static synchronized boolean isTimesClick() {
        long time = SystemClock.uptimeMillis();
        long delta = time - lastClickTime;
        if (0 < delta && delta < INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
