// Stand-in for the Umeng social SDK's share/sign-in service: WeChat counts as installed,
// authorisation succeeds (action 0) and the profile (action 2) is openid/nickname/headimgurl
// from the static fields below, which a test may set. Results come on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static String openid = "openid";
    public static String nickname = "nickname";
    public static String headimgurl = "";

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        post(platform, listener, 0, new HashMap<String, String>());
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("openid", openid);
        map.put("nickname", nickname);
        map.put("headimgurl", headimgurl);
        post(platform, listener, 2, map);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static void post(SHARE_MEDIA platform, UMAuthListener listener, int action, Map<String, String> map) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, action, map));
    }
}
