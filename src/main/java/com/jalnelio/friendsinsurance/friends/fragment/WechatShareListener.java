/*
 * Result callback for an invite share through the Umeng share SDK, with its own analytics event
 * names taken from string resources. Success, failure and cancel each show a toast and log an
 * event. Only success calls the fragment's updateInviteTask.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>邀请好友时，微信分享的结果监听器</b></p>
 * <p>分享成功时更新任务</p>
 */

class WechatShareListener implements UMShareListener {
    final FriendsFragment fragment;

    WechatShareListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.show("\u5206\u4eab\u6210\u529f");
        fragment.updateInviteTask();
        // The application context is used, as the fragment may be detached when the share returns.
        MobclickAgent.onEvent(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.tag_share_wechat_success));
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The throwable is ignored, so every error looks the same in the toast and in analytics.
        ToastUtils.show("\u5206\u4eab\u5931\u8d25");
        MobclickAgent.onEvent(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.tag_share_wechat_failed));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        // Like the error path, cancel updates no task; the invite task only advances through
        // onResult.
        ToastUtils.show("\u5206\u4eab\u53d6\u6d88");
        MobclickAgent.onEvent(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.tag_share_wechat_cancel));
    }
}
