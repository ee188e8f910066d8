/*
 * Handles the server's reply to a WeChat bind request made from PersonFragment. It first strips
 * three WeChat keys from the params map it was given, then parses the reply as a CommonEntity. On
 * status 0 it shows the nickname and portrait in the fragment's views and saves portrait, openId
 * and nickname to preferences. Status 16100 clears the fragment's mWechatAuthFlag and toasts the
 * server's message.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Map;

class WeChatBindListener implements Response.Listener<String> {

    final PersonFragment fragment;
    final Map params;
    final String nickname;
    final String portrait;
    final String openId;

    WeChatBindListener(PersonFragment fragment, Map params, String nickname, String portrait, String openId) {
        this.fragment = fragment;
        this.params = params;
        this.nickname = nickname;
        this.portrait = portrait;
        this.openId = openId;
    }

    @Override
    public void onResponse(String response) {
        // These removals act on the map passed in, so the caller's map loses these keys too. They
        // run even when the response is null.
        params.remove("weichatportrait");
        params.remove("weichatnickname");
        params.remove("operId");
        if (response != null) {
            Log.d("Bonus", "wechat resonse === " + response);
            try {
                CommonEntity entity = JSON.parseObject(response, CommonEntity.class);
                if (entity != null) {
                    if (entity.getStatus() == 0) {
                        fragment.mAuthWeChat.setText(nickname);
                        fragment.mAuthWeChat.setTextColor(Color.parseColor("#181818"));
                        ImageLoader.getInstance().displayImage(portrait, fragment.mPersonIcon, BaseApplication.displayImageOptions);
                        SPUtils.put(fragment.getActivity(), fragment.getActivity().getString(R.string.weichatportrait), portrait);
                        SPUtils.put(fragment.getActivity(), fragment.getActivity().getString(R.string.openId), openId);
                        SPUtils.put(fragment.getActivity(), fragment.getActivity().getString(R.string.nickname), nickname);
                        // completeTask("1") runs only when mWechatAuth is the empty string; a null
                        // value does not match this check.
                        if ("".equals(fragment.mWechatAuth)) {
                            fragment.completeTask("1");
                        }
                    } else if (entity.getStatus() == 16100) {
                        fragment.mWechatAuthFlag = false;
                        Toast.makeText(fragment.getActivity(), entity.getData(), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                // Parse errors, and any exception from the view or preference updates above, are
                // printed and shown as ToastUtils type 1.
                e.printStackTrace();
                ToastUtils.showByType(1);
            }
        }
    }
}
