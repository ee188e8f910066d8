/*
 * Shows the user's personal page: a masked phone number, the app version, the stored WeChat
 * nickname and portrait, and rows that open detail screens or send requests. onActivityCreated and
 * onHiddenChanged read the same shared-preference keys through SPUtils, derive the WeChat state in
 * mWechatAuth, and show a one-time highlight guide while the guide key is 0. onClick routes each
 * tap through a repeat-click check, and startWeChatAuth sets mWechatAuthFlag so another tap can't
 * start a second authorization until onResume or showing the fragment clears it. Network calls
 * post base parameters through Volley and hand this fragment to listener objects that handle the
 * replies.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.fragment.BaseFragment;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.person.activity.AboutUsActivity;
import com.jalnelio.friendsinsurance.person.activity.CarInfoActivity;
import com.jalnelio.friendsinsurance.person.activity.CashPoolActivity;
import com.jalnelio.friendsinsurance.person.activity.PersonInfoActivity;
import com.jalnelio.friendsinsurance.person.view.CircleImageView;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.AppUtils;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import zhy.com.highlight.HighLight;

/**
 * 个人模块碎片
 */
public class PersonFragment extends BaseFragment {

    /**
     * Page name reported to analytics in onResume and onPause, so the start and end events pair by
     * this value.
     */
    private final static String TAG = PersonFragment.class.getSimpleName();
    @Bind(R.id.top_bar)
    TopBarLayout mTopBar;
    @Bind(R.id.car_info_rl)
    RelativeLayout mCarInfo;
    @Bind(R.id.insurance_info_rl)
    RelativeLayout mInsuranceInfo;
    @Bind(R.id.cash_pool_rl)
    RelativeLayout mCashPool;
    @Bind(R.id.about_us_rl)
    RelativeLayout mAboutUs;
    @Bind(R.id.customer_service_rl)
    RelativeLayout mCustomerService;
    @Bind(R.id.person_rl)
    RelativeLayout mPersonInfo;
    @Bind(R.id.for_highLight)
    View mHighLightView;
    @Bind(R.id.content_ll)
    LinearLayout mContentLL;
    @Bind(R.id.auth_wechat)
    TextView mAuthWeChat;
    @Bind(R.id.person_icon)
    CircleImageView mPersonIcon;
    @Bind(R.id.phone_number)
    TextView mPhoneNum;
    @Bind(R.id.app_version)
    TextView mAppVersion;
    @Bind(R.id.update_rl)
    RelativeLayout mUpdateRl;
    @Bind(R.id.wechat_ll)
    LinearLayout mWechatLL;
    /**
     * Kept after inflation so initHighLight can find the highlight anchor inside it.
     */
    private View mRootView;
    HighLight mHighLight;

    private String mNickname;
    /**
     * True while an authorization started by startWeChatAuth is pending; each auth path in onClick
     * checks it before starting another.
     */
    boolean mWechatAuthFlag;
    /**
     * Either "wechatAuth", written when a nickname is stored, or empty; when it equals
     * "wechatAuth" the auth taps only write a log line.
     */
    String mWechatAuth;
    UMShareAPI mShareAPI;
    /**
     * Shared by getPlatformInfo and doOauthVerify, so both calls report to the same
     * ShareAuthListener.
     */
    UMAuthListener mAuthListener = new ShareAuthListener(this);
    /**
     * startWeChatAuth sends it a message before authorizing, and onDestroy clears its queue.
     */
    Handler mHandler = new LoadingHandler(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout attributes on the root element have no container to
        // build layout params from and are dropped.
        mRootView = inflater.inflate(R.layout.fragment_person_layout, null);
        // Fills the @Bind fields through PersonFragment$$ViewBinder; they stay null until this
        // line runs and again after onDestroy unbinds them.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTopBar();
        //网络获取数据
        fetchAppVersion();

        String phoneStr = ((String) SPUtils.get(getActivity(), getActivity().getString(R.string.phoneNum), ""));
        // Masks the middle of the stored number: for "12345678901", substring(0, 3) gives "123"
        // and substring(7) gives "8901", showing "123****8901"; the stored value needs at least
        // seven characters.
        phoneStr = phoneStr.substring(0, 3) + "****" + phoneStr.substring(7, phoneStr.length());
        mPhoneNum.setText(phoneStr);

        mNickname = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.nickname), "");
        Log.d("Bonus", "nickname ============ " + mNickname);
        // A non-empty stored nickname counts as authorized: it becomes the label and the auth
        // marker is written, while an empty one restores the underlined prompt and clears the
        // marker.
        if (mNickname != null && mNickname.length() > 0) {
            mAuthWeChat.setText(mNickname);
            SPUtils.put(getActivity(), getActivity().getString(R.string.wechat_auth), "wechatAuth");
            //刷新微信头像和昵称
            if (mShareAPI == null) {
                // Created only when missing, so a client set earlier is reused.
                mShareAPI = UMShareAPI.get(getActivity());
            }
            // Profile info is refreshed through mAuthListener only when the WeChat app is
            // installed; otherwise the stored nickname and portrait stay as shown.
            if (mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                mShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, mAuthListener);
            }
        } else {
            mAuthWeChat.setText(Html.fromHtml("<u>" + "授权微信头像和昵称" + "</u>"));
            mAuthWeChat.setEnabled(true);
            SPUtils.put(getActivity(), getActivity().getString(R.string.wechat_auth), "");
        }
        // Read back after the write above, so it mirrors the branch just taken.
        mWechatAuth = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.wechat_auth), "");
        Object portrait = SPUtils.get(getActivity(), getActivity().getString(R.string.weichatportrait), "");
        // Loads the stored portrait URL into the round icon with the app-wide display options; an
        // empty string is passed when none is stored.
        ImageLoader.getInstance().displayImage((String) portrait, mPersonIcon, BaseApplication.displayImageOptions);

        // The guide key holds an int that defaults to 0; the cast unboxes the Object result.
        int guideSeen = (int) SPUtils.get(getActivity(), getActivity().getResources().getString(R.string.guide_person), 0);
        if (guideSeen == 0) {
            /**
             * 由于高亮需要高亮的View一定要在onCreate执行之后才能够进行
             */
            mTopBar.post(new ShowGuideRunnable(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Bonus", "personFragment onActivityResult");
        // Passes every activity result on to the share API, which uses it to finish a platform
        // authorization.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(value = {R.id.person_icon, R.id.person_rl, R.id.wechat_ll, R.id.auth_wechat, R.id.car_info_rl,
            R.id.insurance_info_rl, R.id.cash_pool_rl, R.id.update_rl,
            R.id.customer_service_rl, R.id.about_us_rl})
    public void onClick(View v) {
        // The switch runs only when ViewClickUtils.isTimesClick() returns false; a tap it flags
        // does nothing at all.
        if (!ViewClickUtils.isTimesClick()) {
            switch (v.getId()) {
                case R.id.person_icon:
                    // The icon, the WeChat row and its label follow one rule: if mWechatAuth is
                    // "wechatAuth" only a log line is written, otherwise an analytics event is
                    // sent and authorization starts unless mWechatAuthFlag shows one already
                    // pending.
                    if("wechatAuth".equals(mWechatAuth)){
                        Log.d("Bonus", "person_icon wechatAuth");
                    }else if(!mWechatAuthFlag){
                        MobclickAgent.onEvent(getActivity(), getActivity().getString(R.string.tag_wechat_auth));
                        startWeChatAuth();
                    }
                    break;
                case R.id.person_rl:
                    startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                    break;
                case R.id.wechat_ll:
                    if("wechatAuth".equals(mWechatAuth)){
                        Log.d("Bonus", "auth_wechat wechatAuth");
                    }else{
                        Log.d("Bonus", "mWechatAuthFlag ============== "+mWechatAuthFlag);
                        if(!mWechatAuthFlag){
                            MobclickAgent.onEvent(getActivity(), getActivity().getString(R.string.tag_wechat_auth));
                            startWeChatAuth();
                        }
                    }
                    break;
                case R.id.auth_wechat:
                    if("wechatAuth".equals(mWechatAuth)){
                        Log.d("Bonus", "auth_wechat wechatAuth");
                    }else{
                        Log.d("Bonus", "mWechatAuthFlag ============== "+mWechatAuthFlag);
                        if(!mWechatAuthFlag){
                            MobclickAgent.onEvent(getActivity(), getActivity().getString(R.string.tag_wechat_auth));
                            startWeChatAuth();
                        }
                    }
                    break;
                case R.id.car_info_rl:
                    final Intent intent = new Intent(getActivity(), CarInfoActivity.class);
                    // The intent names CarInfoActivity explicitly, so the added flag and action
                    // don't change which screen opens; they are only delivered with the intent.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    intent.setAction(Settings.ACTION_ADD_ACCOUNT);
                    startActivity(intent);
                    break;
                case R.id.insurance_info_rl:
                    // Asks the server about quotes waiting for audit instead of opening a screen
                    // directly; InsuranceOrderResponseListener handles the reply.
                    checkInsuranceAudit();
                    break;
                case R.id.cash_pool_rl:
                    MobclickAgent.onEvent(getActivity(), getActivity().getResources().getString(R.string.person_cash_pool));
                    startActivity(new Intent(getActivity(), CashPoolActivity.class));
                    break;
                case R.id.update_rl:
                    checkUpdate();
                    break;
                case R.id.customer_service_rl:
                    final MessageDialog dialog = new MessageDialog(getActivity());
                    // The dial and cancel buttons each get a listener holding this fragment and
                    // this dialog instance.
                    dialog.builder().setMessage(getActivity().getResources().getString(R.string.customer_service_info),
                            Gravity.CENTER).setPositiveButton(getActivity().getResources().getString(R.string.dial), new CustomerServiceCallListener(this, dialog))
                            .setNegativeButton(getActivity().getResources().getString(R.string.confirm_cancel),
                                    new PersonDialogDismissListener(this, dialog)).show();
                    break;
                case R.id.about_us_rl:
                    startActivity(new Intent(getActivity(), AboutUsActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    private void initTopBar() {
        // Passes visibility for nine top-bar elements, of which only the fourth is shown.
        mTopBar.setTopBarStatus(View.GONE, View.GONE, View.GONE, View.VISIBLE
                , View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        mTopBar.setTitle(R.string.activity_bottom_person);
        mTopBar.setLeftImage(R.drawable.title_back_img);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the fragment again clears the pending-auth flag, so auth taps are allowed
            // again.
            mWechatAuthFlag = false;
            dismissLoading();
            // Repeats the refresh from onActivityCreated so values changed on other screens
            // appear, but unlike it does not ask WeChat for fresh profile info.
            String phoneStr = ((String) SPUtils.get(getActivity(), getActivity().getString(R.string.phoneNum), ""));
            phoneStr = phoneStr.substring(0, 3) + "****" + phoneStr.substring(7, phoneStr.length());
            mPhoneNum.setText(phoneStr);

            mNickname = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.nickname), "");
            Log.d("Bonus", "nickname onHiddenChanged============ " + mNickname);
            if (mNickname != null && mNickname.length() > 0) {
                mAuthWeChat.setText(mNickname);
                SPUtils.put(getActivity(), getActivity().getString(R.string.wechat_auth), "wechatAuth");
            } else {
                mAuthWeChat.setText(Html.fromHtml("<u>" + "授权微信头像和昵称" + "</u>"));
                mAuthWeChat.setEnabled(true);
                SPUtils.put(getActivity(), getActivity().getString(R.string.wechat_auth), "");
            }
            mWechatAuth = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.wechat_auth), "");
            Object portrait = SPUtils.get(getActivity(), getActivity().getString(R.string.weichatportrait), "");
            ImageLoader.getInstance().displayImage((String) portrait, mPersonIcon, BaseApplication.displayImageOptions);

            int guideSeen = (int) SPUtils.get(getActivity(), getActivity().getResources().getString(R.string.guide_person), 0);
            if (guideSeen == 0) {
                /**
                 * 由于高亮需要高亮的View一定要在onCreate执行之后才能够进行
                 */
                mTopBar.post(new ShowGuideAgainRunnable(this));
            }
            // The version request is sent again each time the fragment becomes visible.
            fetchAppVersion();
        } else {
            if (mHighLight != null) {
                // Removes a guide overlay still on screen when the fragment is hidden; mHighLight
                // is null until initHighLight has run.
                mHighLight.remove();
            }
        }
    }

    /**
     * Sends the same request as checkUpdate; the two differ only in the response listener, which
     * receives the parameters and the installed version name.
     */
    private void fetchAppVersion() {
        final String versionName = AppUtils.getVersionName(getActivity());

        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        // type=android is added to the base parameters, and the error listener gets the URL plus
        // this key name.
        params.put("type", "android");
        //网络请求提交信息
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,
                "https://www.service.example/fis-web/share/findProjectVersion.do",
                new AppUpdateResponseListener(this, params, versionName),
                new VolleyErrorListener("https://www.service.example/fis-web/share/findProjectVersion.do", "type"), params);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Drops every pending handler message and runnable so none runs against the destroyed
        // fragment.
        mHandler.removeCallbacksAndMessages(null);
        dismissLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume; any loading indicator is dismissed on both
        // transitions.
        dismissLoading();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissLoading();
        MobclickAgent.onPageStart(TAG);
        // Clears the pending-auth flag on every resume, including a return from another app.
        mWechatAuthFlag = false;
    }

    final void initHighLight() {
        // Anchors the overlay to content_ll and highlights two views in order, person_rl then
        // for_highLight, each with its own tip layout and position callback; GuideDismissListener
        // handles taps on the overlay.
        mHighLight = new HighLight(getActivity()).anchor(mRootView.findViewById(R.id.content_ll))
                .addHighLight(R.id.person_rl, R.layout.high_light_person_1, new HighlightOffsetPosition(this))
                .addHighLight(R.id.for_highLight, R.layout.high_light_person_2, new HighlightLeftBottomPosition(this))
                .setClickCallback(new GuideDismissListener(this));
        mHighLight.show();
    }

    private void checkUpdate() {
        final String versionName = AppUtils.getVersionName(getActivity());

        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        params.put("type", "android");
        //网络请求提交信息
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,
                "https://www.service.example/fis-web/share/findProjectVersion.do",
                new AppUpdateResponseListener2(this, params, versionName),
                new VolleyErrorListener("https://www.service.example/fis-web/share/findProjectVersion.do", "type"), params);

    }

    /**
     * Sends only the base parameters, so the error listener is given the URL and no key names.
     */
    private void checkInsuranceAudit() {
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        //网络请求提交信息
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,
                "https://www.service.example/fis-web/share/checkQuotedWaitAudit.do",
                new InsuranceOrderResponseListener(this),
                new VolleyErrorListener("https://www.service.example/fis-web/share/checkQuotedWaitAudit.do"),
                params);
    }


    /**
     * Package-private and not called from within this class; it posts the WeChat portrait URL,
     * nickname and open id, the last under the key operId, and the listener receives the same
     * values.
     */
    final void updateMemberInfo(String iconUrl, String nickname, String openId) {
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        params.put("weichatportrait", iconUrl);
        params.put("weichatnickname", nickname);
        params.put("operId", openId);

        //网络请求提交信息
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,
                "https://www.service.example/fis-web/me/editMember.do",
                new WeChatBindListener(this, params, nickname, iconUrl, openId),
                new VolleyErrorListener("https://www.service.example/fis-web/me/editMember.do", "weichatportrait",
                        "weichatnickname", "operId"), params);

    }

    private void startWeChatAuth(){
        // Sends message 1 and raises the flag before checking the install state; if WeChat is
        // missing the flag is lowered and loading dismissed, so the tap can be retried.
        mHandler.sendEmptyMessage(1);
        mWechatAuthFlag = true;
        // Fetched anew on each call, replacing any client kept in mShareAPI earlier.
        mShareAPI = UMShareAPI.get(getActivity());
        if (mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
            mShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, mAuthListener);
        } else {
            mWechatAuthFlag = false;
            dismissLoading();
        }
    }

    final void completeTask(final String taskId) {
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        // The task id is sent as tid, which is also the key name given to the error listener.
        params.put("tid", taskId);
        //网络请求提交信息
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,
                "https://www.service.example/fis-web/home/completeTask.do",
                new CompleteTaskResponseListener(this, params),
                new VolleyErrorListener("https://www.service.example/fis-web/home/completeTask.do", "tid"),
                params);
    }

}
