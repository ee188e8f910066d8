package com.jalnelio.friendsinsurance.main.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.model.LoginErrorMessageEntity;
import com.jalnelio.friendsinsurance.main.model.UserEntity;
import com.jalnelio.friendsinsurance.main.model.UserInfoDataBean;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.umeng.socialize.utils.Log;

/**
 * Handles the stored user's info fetch on the splash screen: it saves the profile and sets the
 * flag that decides where the timer goes.
 */
class LoginResponseListener implements Response.Listener<String> {
    LoginResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    final SplashActivity activity;

    @Override
    public void onResponse(String response) {
        if (response != null) {
            // The timer starts before parsing, so the three seconds run out no matter how parsing
            // ends.
            activity.countDownTimer.start();

            try {
                UserEntity userEntity = JSON.parseObject(response, UserEntity.class);
                if (userEntity != null) {
                    // Only the first entry of data is used; an empty list throws and counts as a
                    // failed login.
                    UserInfoDataBean userInfoDataBean = userEntity.getData().get(0);

                    // Base parameters are set first so that later requests carry this user and
                    // token.
                    ParamsManager.getSingleton(BaseApplication.getContext()).initBaseParams("" + userInfoDataBean.getUserId(), userInfoDataBean.getToken(), "" + userInfoDataBean.getcId());

                    SPUtils.put(activity, activity.getString(R.string.nickname), userInfoDataBean.getWeichatnickname());
                    SPUtils.put(activity, activity.getString(R.string.token), userInfoDataBean.getToken());
                    SPUtils.put(activity, activity.getString(R.string.phoneNum), userInfoDataBean.getMobile());
                    SPUtils.put(activity, activity.getString(R.string.cid), "" + userInfoDataBean.getcId());
                    SPUtils.put(activity, activity.getString(R.string.weichatportrait), userInfoDataBean.getWeichatportrait());
                    SPUtils.put(activity, activity.getString(R.string.memAlipay), userInfoDataBean.getMemAlipay());
                    SPUtils.put(activity, activity.getString(R.string.memCardNo), userInfoDataBean.getMemCardNo());
                    SPUtils.put(activity, activity.getString(R.string.mbrName), userInfoDataBean.getMbrName());

                    // Uses the social library's logger, not android.util.Log.
                    Log.d("Bonus", "Login SPUtils = " + userInfoDataBean.getUserId()
                            + "---" + userInfoDataBean.getWeichatportrait() + userInfoDataBean.getWeichatnickname());

                    Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
                    // Set last, so any earlier exception leaves it false.
                    activity.loginSuccess = true;
                }
            } catch (Exception e) {
                // the timer is already running from above
                activity.loginSuccess = false;
                // A body that is not a JSON object is not parsed again here, so the timer goes on to login.
                LoginErrorMessageEntity loginErrorMessageEntity = JSON.isValidObject(response) ? JSON.parseObject(response, LoginErrorMessageEntity.class) : null;
                if (loginErrorMessageEntity != null) {
                }
            }
        }
    }
}
