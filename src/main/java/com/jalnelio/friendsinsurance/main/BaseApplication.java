package com.jalnelio.friendsinsurance.main;

import android.app.Application;
import android.content.Context;

import com.jalnelio.friendsinsurance.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.qihoo.appstore.crash.CrashHandler;

import org.xutils.x;

/**
 * The application: holds the context for helpers without one, sets up the image loader that every
 * avatar uses, and installs the crash log.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Options for avatar images, with the default avatar while loading, for no url and on failure.
     */
    public static DisplayImageOptions displayImageOptions;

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
        CrashHandler.getInstance().install(this);
        x.Ext.init(this);
        displayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_avatar)
                .showImageForEmptyUri(R.drawable.default_avatar)
                .showImageOnFail(R.drawable.default_avatar)
                .cacheInMemory(true)
                .build();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(displayImageOptions)
                .build());
    }
}
