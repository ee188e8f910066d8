package com.jalnelio.friendsinsurance.utils.util;

import android.widget.Toast;

import com.jalnelio.friendsinsurance.main.BaseApplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** 1: bad or unreadable data; 2: a request failed while online; 3: no network. */
    public static void showByType(int type) {
        switch (type) {
            case 1:
                show("数据异常，请稍后再试");
                break;
            case 2:
                show("请求失败，请稍后再试");
                break;
            case 3:
                show("网络未连接，请检查网络");
                break;
        }
    }
}
