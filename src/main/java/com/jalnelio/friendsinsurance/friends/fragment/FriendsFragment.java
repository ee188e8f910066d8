/*
 * Shows the user's list of invited friends, shares an invitation through two social platforms or
 * an SMS, and sends a friend a reminder tied to that friend's status. onCreateView inflates and
 * binds the views, and onActivityCreated then uses them to set up the top bar, build the share URL
 * and share text from stored user data, queue the first-time guide if needed, and start the list
 * and short-link requests. Volley replies arrive in separate listener classes that write back into
 * package-visible fields such as friendsList, adapter and mEmptyLL. onHiddenChanged repeats the
 * loading and rebuilds the share text each time the fragment is shown again.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.friends.activity.RuleActivity;
import com.jalnelio.friendsinsurance.friends.adapter.FriendsAdapter;
import com.jalnelio.friendsinsurance.friends.model.FriendsDataBean;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.fragment.BaseFragment;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.VeryfyUtil;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.social.UMPlatformData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;
import java.util.Map;

import zhy.com.highlight.HighLight;

/**
 * 好友名单页
 */
public class FriendsFragment extends BaseFragment {
    private static final String TAG = FriendsFragment.class.getSimpleName();

    @Bind(R.id.top_bar)
    TopBarLayout mTopBar;


    @Bind(R.id.share_wechat)
    TextView mShareWeChat;


    @Bind(R.id.share_pyq)
    TextView mSharePyq;



    @Bind(R.id.share_contacts)
    TextView mShareContacts;

    @Bind(R.id.share_ll)
    LinearLayout mShareLL;

    @Bind(R.id.for_highLight)
    View mHighLightView;

    @Bind(R.id.mll)
    RelativeLayout mLL;

    @Bind(R.id.listView)
    ListView mListView;

    @Bind(R.id.empty_view_ll)
    LinearLayout mEmptyLL;

    @Bind(R.id.empty_view)
    TextView mEmptyView;

    @Bind(R.id.title_tv_right)
    TextView mRightText;

    /**
     * Kept so onHiddenChanged can remove the guide when the fragment is hidden; it stays null
     * until showGuide first runs.
     */
    HighLight highLight;

    /**
     * Replaced by FriendsListResponseListener on each successful reply, possibly with null or an
     * empty list; onItemClick indexes into it.
     */
    List<FriendsDataBean> friendsList;
    FriendsAdapter adapter;

    /**
     * Read from preferences in onActivityCreated, defaulting to "0", and attached to the social
     * event logged before each share.
     */
    private String userId;
    /**
     * mbrName, nickname and phoneNum are read from preferences with "" as the default; the first
     * non-empty one, in that order, starts the share text.
     */
    private String mbrName;
    private String nickname;
    private String phoneNum;

    /**
     * 分享的文案
     */
    private StringBuilder shareText;

    /**
     *分享的url
     */
    private StringBuilder shareUrl;

    /**
     * 短信短链接
     */
    String shareLink;

    /**
     * 短信 消息内容
     */
    private String shareMessage = "亲,和我一起加入'老友车险'吧,老友车险首启社交式车险,组团省保费,方便还实惠!我在这里等着您呦~.";


    /**
     * 向好友发送提醒消息
     *
     * @param friendId
     */
    void sendRelationStatus(String friendId, String status) {
        showToast("发送中……");

        StringBuilder url = new StringBuilder();
        url.append("https://www.app-server.example/fis-web/").append("share/insertRelationSiteMsg.do");
        // The base parameter map is extended with the friend id and status, and the same map is
        // handed to the request and to both listeners.
        Map<String, String> param = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        param.put("friendId", friendId);
        param.put("status", status);
        // The error listener also receives the URL, as every error listener in this class does.
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, url.toString(),
                new SendLetterResponseListener(this, param),
                new SendLetterErrorListener(this, new String[]{url.toString()}, param), param);
    }

    /**
     * 显示高亮引导
     */
    final void showGuide() {
        // Anchors the overlay to mLL and registers share_ll and for_highLight, each with its tip
        // layout and a placement listener; taps on the guide go to GuideDismissListener.
        highLight = new HighLight(getActivity())
                .anchor(mLL)
                .addHighLight(R.id.share_ll, R.layout.high_light_friends_1, new GuideHighlightOffsetListener(this)) //设置要高亮的view和对应的提示view
                .addHighLight(R.id.for_highLight, R.layout.high_light_person_2, new GuideHighlightPositionListener(this))
                .setClickCallback(new GuideDismissListener(this));
        highLight.show();
    }

    private void sendSms(String msg) {
        // An ACTION_VIEW intent typed vnd.android-dir/mms-sms with an sms_body extra opens a
        // messaging app with the text filled in and no recipient; getActivity must not be null
        // here.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("sms_body", msg);
        intent.setType("vnd.android-dir/mms-sms");
        getActivity().startActivity(intent);
    }

    /**
     * 初始化顶部
     */
    private void setupTopBar() {
        // Of the nine visibility flags, only the fourth and fifth are VISIBLE.
        mTopBar.setTopBarStatus(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
                View.GONE, View.GONE, View.GONE, View.GONE);
        mTopBar.setTitle(R.string.activity_bottom_friends);
        mTopBar.setRightText("规则");
        mTopBar.setLeftImage(R.drawable.title_back_img);
    }

    /**
     * 分享到微信
     */
    private void shareToWeChat() {
        showToast("加载中……");

        // A social event for this platform and userId is logged through MobclickAgent before the
        // share starts.
        UMPlatformData umdata = new UMPlatformData(UMPlatformData.UMedia.WEIXIN_FRIENDS, userId);
        MobclickAgent.onSocialEvent(getActivity(), umdata);

        // The share carries a fixed title, shareText as the body, shareUrl as the link and the
        // launcher icon, decoded on each call; shareText and shareUrl must already have been built
        // by onActivityCreated.
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new WechatShareListener(this))
                .withTitle("和我一起加入老友吧")
                .withText(shareText.toString())
                .withTargetUrl(shareUrl.toString())
                .withMedia(new UMImage(getActivity(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))).share();
    }


    /**
     * 分享到朋友圈
     */
    private void shareToMoments() {
        showToast("加载中……");

        UMPlatformData umdata = new UMPlatformData(UMPlatformData.UMedia.WEIXIN_CIRCLE, userId);
        MobclickAgent.onSocialEvent(getActivity(), umdata);

        // Unlike shareToWeChat, shareText goes into the title and the fixed phrase into the text;
        // the result goes to MomentsShareListener.
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new MomentsShareListener(this))
                .withTitle(shareText.toString())
                .withText("和我一起加入老友吧")
                .withTargetUrl(shareUrl.toString())
                .withMedia(new UMImage(getActivity(),
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))).share();
    }


    /**
     * 更新任务状态
     */
    final void updateInviteTask() {
        // Sends taskType 2, taskOldStatus 1 and taskStatus 2 on top of the base parameters; the
        // replies go to the UpdateMission listeners.
        StringBuilder url = new StringBuilder();
        url.append("https://www.app-server.example/fis-web/").append("share/updateInviteTaskIng.do");
        Map<String, String> param = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        param.put("taskType", "2");
        param.put("taskOldStatus", "1");
        param.put("taskStatus", "2");
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, url.toString(),
                new UpdateMissionResponseListener(this, param),
                new UpdateMissionErrorListener(this, new String[]{url.toString()}, param), param);
    }


    /**
     * 获取短信分享的短链接
     */
    private void fetchShortLink() {
        // Unlike shareUrl, the long URL sent here carries no query parameters; the reply goes to
        // SmsUrlResponseListener.
        StringBuilder url = new StringBuilder();
        url.append("https://www.app-server.example/fis-web/").append("share/getShortUrlToLong.do");
        Map<String, String> param = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        param.put("longUrl", "https://share.app-server.example/webres/index.html#/fenxiang");
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, url.toString(),
                new SmsUrlResponseListener(this, param),
                new SmsUrlErrorListener(this, new String[]{url.toString()}, param), param);
    }

    /**
     * 加载好友名单
     */
    public void loadFriendsList() {
        // Hiding the empty view first keeps an earlier empty or failure message from showing
        // during the reload; the listeners show it again when needed.
        mEmptyLL.setVisibility(View.GONE);
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();

        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,
                "https://www.app-server.example/fis-web/share/getRelationInfoNew.do",
                new FriendsListResponseListener(this),
                new FriendsListErrorListener(this, "https://www.app-server.example/fis-web/share/getRelationInfoNew.do"),
                params);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Everything from here on uses views bound in onCreateView, which runs before this
        // callback.
        setupTopBar();
        Map<String, String> param = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        shareUrl = new StringBuilder();
        // shareUrl is the share page followed by a query string that VeryfyUtil.createLinkString
        // builds from the base parameters; it is built only here, not again in onHiddenChanged.
        shareUrl.append("https://share.app-server.example/webres/index.html#/fenxiang").append("?")
                .append(VeryfyUtil.createLinkString(param));

        Log.d("Bonus", "mUrL ====== " + shareUrl.toString());

        //判断是否要显示指导
        Integer shouldGuide = (Integer) SPUtils.get(getActivity(), getActivity().getResources().getString(R.string.guide_friends),
                0);
        // SPUtils returns the default 0 when the guide flag was never stored; posting to mTopBar
        // defers showGuide until the UI thread reaches the runnable.
        if (shouldGuide == 0) {//首次进入，引导
            mTopBar.post(new ShowGuideRunnable(this));
        }
        //加载好友名单
        loadFriendsList();

        userId = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.userId), "0");
        mbrName = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.mbrName), "");
        nickname = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.nickname), "");
        phoneNum = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.phoneNum), "");

        // Example: mbrName "" and nickname "Li" give a text starting with Li; if all three are
        // empty, the text starts with the fixed phrase itself.
        shareText = new StringBuilder();
        if (null != mbrName && mbrName.length() > 0) {
            shareText.append(mbrName).append("邀请你加入老友车险，与TA共享850元保险礼金");
        } else if (null != nickname && nickname.length() > 0) {
            shareText.append(nickname).append("邀请你加入老友车险，与TA共享850元保险礼金");
        } else {
            shareText.append(phoneNum).append("邀请你加入老友车险，与TA共享850元保险礼金");
        }

        fetchShortLink();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Bonus", "FriendsFragment onActivityResult===============================");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friends_layout, null);
        // ButterKnife.bind runs FriendsFragment$$ViewBinder.bind, which fills the @Bind fields and
        // attaches the click listeners before the view is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls every bound field, so no listener or posted runnable may touch those
        // fields afterwards.
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("Bonus", "onHiddenChanged == " + hidden);

        dismissToast();
        if (!hidden) {
            // Each time the fragment is shown again, the list and the short link are requested
            // afresh and the guide flag is checked again.
            loadFriendsList();
            fetchShortLink();

            //判断是否要显示指导
            Integer shouldGuide = (Integer) SPUtils.get(getActivity(), getActivity().getResources().getString(R.string.guide_friends),
                    0);
            if (shouldGuide == 0) {//首次进入，引导
                mTopBar.post(new ShowGuideOnTabShownRunnable(this));
            }

            // Names are reloaded only when shareText already holds text; it is cleared first so
            // the rebuilt text does not repeat the prefix, and when it was empty the names from
            // the last load are reused.
            if (null != shareText && shareText.length() > 0) {
                shareText.delete(0, shareText.length());

                mbrName = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.mbrName), "");
                nickname = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.nickname), "");
                phoneNum = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.phoneNum), "");
            }
            if (null != mbrName && mbrName.length() > 0) {
                shareText.append(mbrName).append("邀请你加入老友车险，与TA共享850元保险礼金");
            } else if (null != nickname && nickname.length() > 0) {
                shareText.append(nickname).append("邀请你加入老友车险，与TA共享850元保险礼金");
            } else {
                shareText.append(phoneNum).append("邀请你加入老友车险，与TA共享850元保险礼金");
            }
        } else {
            // The null check covers the case where showGuide has never run, so there is no overlay
            // to remove.
            if (null != highLight) {
                highLight.remove();
            }
        }

    }

    @OnItemClick(R.id.listView)
    public void onItemClick(int position) {

        // A dialog opens only for a row within the list whose isColor is "0" and whose status is
        // not "5"; taps on other rows do nothing.
        if (friendsList.size() > position && null != friendsList.get(position)
                && ("0".equals(friendsList.get(position).getIsColor())) && !("5".equals(friendsList.get(position).getStatus()))) {
            final String id = "" + friendsList.get(position).getFriendId();

            //2试算，3购买保险，4加入团队
            final String status = friendsList.get(position).getStatus();
            // Any status other than 2, 3 or 4 leaves title and msg empty, yet the dialog still
            // opens.
            String title = "";
            String msg = "";
            if ("2".equals(status)) {
                title = "唤Ta来试算";
                msg = "好友还未试算，提醒他快试算";
            } else if ("3".equals(status)) {
                title = "唤Ta来购险";
                msg = "好友还未购险，提醒他快购险";
            } else if ("4".equals(status)) {
                title = "唤Ta来入团";
                msg = "好友还未入团，快拉他入团";
            }

            // The cancel listener receives the dialog itself; the confirm listener receives the
            // friend id and status captured above.
            MessageDialog dialog = new MessageDialog(getActivity()).builder();
            dialog.setTitle(title, Gravity.CENTER).setMsg(msg, Gravity.CENTER).setNegativeButton(getActivity().getString(R.string.confirm_cancel),
                    new DialogCloseClickListener(this, dialog)).setPositiveButton(getActivity().getString(R.string.confirm_ok),
                    new SendLetterClickListener(this, id, status)).show();
        }
    }

    @OnClick({R.id.title_tv_right, R.id.share_wechat, R.id.share_pyq, R.id.share_contacts})
    public void onClick(View view) {
        if (ViewClickUtils.isTimesClick()) {//避免重复点击
            return;
        }
        // The four ids match the views the ViewBinder wires to this method; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.title_tv_right:
                MobclickAgent.onEvent(getActivity(), "rule");
                Intent inRule = new Intent(getActivity(), RuleActivity.class);
                startActivity(inRule);
                break;
            case R.id.share_wechat:
                MobclickAgent.onEvent(getActivity(), getActivity().getString(R.string.tag_share_wechat));
                shareToWeChat();
                break;
            case R.id.share_pyq:
                MobclickAgent.onEvent(getActivity(), getActivity().getString(R.string.tag_share_pyq));
                shareToMoments();
                break;
            case R.id.share_contacts:
                // The SMS body is shareMessage followed directly by shareLink, with no separator.
                StringBuilder smsMsg = new StringBuilder();
                smsMsg.append(shareMessage).append(shareLink);
                MobclickAgent.onEvent(getActivity(), getActivity().getString(R.string.tag_share_sms));
                sendSms(smsMsg.toString());
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here and onPageStart in onResume pair up under TAG to track this page.
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        Log.d("Bonus", "onResume");
        // Any toast still showing, such as the loading one started by a share, is dismissed on
        // return.
        dismissToast();
    }


}
