package com.jalnelio.friendsinsurance.main;

import android.app.Application;
import android.content.Context;

/**
 * Temporary minimal application for the core-utils branch; the lead's version replaces it.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
