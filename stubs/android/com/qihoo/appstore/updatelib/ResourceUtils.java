package com.qihoo.appstore.updatelib;

import android.content.Context;

/**
 * Stand-in for the 360 update library's ResourceUtils: a string resource looked up by name in the
 * app's resources, formatted with the arguments.
 */
public class ResourceUtils {

    public static String getString(Context context, String name, Object... args) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return context.getString(id, args);
    }
}
