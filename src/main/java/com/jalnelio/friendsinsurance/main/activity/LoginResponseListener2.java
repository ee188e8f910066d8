/*
 * Completes a login for LoginActivity. The reply is parsed as a UserEntity, and only when its data
 * list has at least one entry is the first record used. That record seeds ParamsManager with user
 * id, token and cId. Its profile fields are stored via SPUtils under string-resource keys, the
 * code countdown is cancelled and the app moves to MainActivity. A reply that throws while being
 * parsed as UserEntity is read as LoginErrorMessageEntity, and its data text is toasted.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.content.Intent;
import android.util.Log;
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

class LoginResponseListener2 implements Response.Listener {
    final LoginActivity activity;

    LoginResponseListener2(LoginActivity activity) {
        this.activity = activity;
    }

    public void handleLoginResponse(String response) {
        Log.d("Bonus", "Login response = " + response);
        if (response != null) {
            try {
                UserEntity uEntity = JSON.parseObject(response, UserEntity.class);
                // A missing or empty data list is ignored with no toast, and the user stays on the
                // login screen.
                if (uEntity != null && uEntity.getData() != null && uEntity.getData().size() > 0) {
                    UserInfoDataBean bean = uEntity.getData().get(0);
                    // userId and cId become strings by concatenation with "", so an id of 42 is
                    // passed and stored as "42".
                    ParamsManager.getSingleton(BaseApplication.getContext()).initBaseParams(bean.getUserId() + "", bean.getToken(), bean.getcId() + "");
                    SPUtils.put(activity, activity.getString(R.string.nickname), bean.getWeichatnickname());
                    SPUtils.put(activity, activity.getString(R.string.token), bean.getToken());
                    SPUtils.put(activity, activity.getString(R.string.phoneNum), bean.getMobile());
                    SPUtils.put(activity, activity.getString(R.string.cid), bean.getcId() + "");
                    SPUtils.put(activity, activity.getString(R.string.weichatportrait), bean.getWeichatportrait());
                    SPUtils.put(activity, activity.getString(R.string.userId), bean.getUserId() + "");
                    SPUtils.put(activity, activity.getString(R.string.memAlipay), bean.getMemAlipay());
                    SPUtils.put(activity, activity.getString(R.string.memCardNo), bean.getMemCardNo());
                    SPUtils.put(activity, activity.getString(R.string.mbrName), bean.getMbrName());
                    Log.d("Bonus", "Login SPUtils = " + bean.getUserId());
                    // Stops the countdown, then finishes this screen before launching
                    // MainActivity, so Back from the main screen does not return to login.
                    activity.codeTimer.cancel();
                    activity.finish();
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                LoginErrorMessageEntity errorEntity = JSON.isValidObject(response) ? JSON.parseObject(response, LoginErrorMessageEntity.class) : null;
                if (errorEntity != null) {
                    Toast.makeText(activity, errorEntity.getData(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResponse(Object o) {
        handleLoginResponse((String) o);
    }
}
