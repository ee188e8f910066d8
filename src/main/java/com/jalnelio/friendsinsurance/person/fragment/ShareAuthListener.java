/*
 * Umeng social auth callback for PersonFragment. Cancel and error both show a toast, clear
 * mWechatAuthFlag and send message 2 to the fragment's handler. A completed action 0 sets the
 * flag, sends the same message, logs an analytics event, requests WEIXIN platform info for
 * fragment.mAuthListener, and records the auth through SPUtils. A completed action 2 passes
 * headimgurl, nickname and openid from the result map to updateMemberInfo.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.util.Log;
import android.widget.Toast;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.VeryfyUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Receives both the WeChat authorisation result and the later platform-info result. The action
 * code tells the two apart.
 */
class ShareAuthListener implements UMAuthListener {

    final PersonFragment fragment;

    ShareAuthListener(PersonFragment personfragment) {
        fragment = personfragment;
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int action) {
        Toast.makeText(fragment.getActivity(), "\u6388\u6743\u53d6\u6d88", Toast.LENGTH_SHORT).show();
        fragment.mWechatAuthFlag = false;
        fragment.mHandler.sendEmptyMessage(2);
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
        Log.d("Bonus", "map === SHARE_MEDIA" + action);
        // An action other than 0 or 2 is only logged.
        if (action == 0) {
            fragment.mWechatAuthFlag = true;
            fragment.mHandler.sendEmptyMessage(2);
            MobclickAgent.onEvent(fragment.getActivity(), fragment.getActivity().getString(R.string.tag_wechat_auth_success));
            // The info result goes to fragment.mAuthListener, so it reaches the action-2 branch
            // here only if that field holds this listener.
            fragment.mShareAPI.getPlatformInfo(fragment.getActivity(), SHARE_MEDIA.WEIXIN, fragment.mAuthListener);
            // This is saved right after the info request is issued, before its result arrives.
            // onCancel and onError do not clear it.
            SPUtils.put(fragment.getActivity(), fragment.getActivity().getString(R.string.wechat_auth), "wechatAuth");
        } else
        if (action == 2) {
            Log.d("Bonus", "map ===== " + (map == null));
            // A null map skips the update. Missing keys pass null values to updateMemberInfo.
            if (map != null) {
                Log.d("Bonus", "map === " + VeryfyUtil.createLinkString(map));
                String headImgUrl = map.get("headimgurl");
                String nickname = map.get("nickname");
                String openId = map.get("openid");
                fragment.updateMemberInfo(headImgUrl, nickname, openId);
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
        Toast.makeText(fragment.getActivity(), "\u6388\u6743\u5931\u8d25", Toast.LENGTH_SHORT).show();
        fragment.mWechatAuthFlag = false;
        fragment.mHandler.sendEmptyMessage(2);
    }
}
