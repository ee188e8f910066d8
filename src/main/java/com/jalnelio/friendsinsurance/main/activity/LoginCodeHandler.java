/*
 * Fills LoginActivity's code field from a Message: for what 1 it reads the code from the message
 * Bundle under "messagecode", logs it and puts it into mCodeNum. Any other what value is ignored,
 * so senders must use 1 and that key.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

class LoginCodeHandler extends Handler {
    final LoginActivity activity;

    LoginCodeHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:  // 填入验证码
                Bundle bundle = msg.getData();// 获取消息中的Bundle
                String code = bundle.getString("messagecode");// 获得验证码
                Log.d("得到的code", code);
                activity.mCodeNum.setText(code);// 把验证码显示在编辑框
                break;
            default:
                break;
        }
    }
}
