/*
 * Drives the mission tab: it inflates and binds the layout, then fills it from server calls and
 * keeps them fresh. On first setup, each time it resumes and each time the tab is shown again, it
 * re-requests the unread message count, the task list and the cash pool amount. A refresh_mission
 * event on the event bus repeats the last two. Replies go to separate listener objects that are
 * given this fragment, and the action of the group row depends on cashPoolData. A guide overlay is
 * posted after layout while a stored flag reads 0, and it is removed when the tab is hidden.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.adapter.AdvertAdapter;
import com.jalnelio.friendsinsurance.main.fragment.BaseFragment;
import com.jalnelio.friendsinsurance.main.model.InfolistEntity;
import com.jalnelio.friendsinsurance.main.view.CircleFlowIndicator;
import com.jalnelio.friendsinsurance.main.view.ScrollListView;
import com.jalnelio.friendsinsurance.main.view.TextNumberView;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.main.view.ViewFlow;
import com.jalnelio.friendsinsurance.mission.activity.ExpectedReturnActivity;
import com.jalnelio.friendsinsurance.mission.activity.GroupDetailActivity;
import com.jalnelio.friendsinsurance.mission.activity.StationLetterActivity;
import com.jalnelio.friendsinsurance.mission.model.MissionCashPoolDataBean;
import com.jalnelio.friendsinsurance.mission.model.MissionDataBean;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import zhy.com.highlight.HighLight;

/**
 * 任务界面
 */
public class MissionFragment extends BaseFragment {

    /**
     * Serves as the page name for the analytics page start and end calls in onResume and onPause.
     */
    private static final String TAG = MissionFragment.class.getSimpleName();

    // 广告列表
    @Bind(R.id.adv_list)
    FrameLayout mAdvList;

    // 顶部标题栏
    @Bind(R.id.top_bar)
    TopBarLayout mTopBar;

    // 广告滚动条
    @Bind(R.id.viewflow)
    ViewFlow mViewFlow;

    /**
     * Handed to mViewFlow in showAds, so the dots follow the current slide.
     */
    @Bind(R.id.viewflowindic)
    CircleFlowIndicator mFlowIndicator;

    /**
     * Clickable group row; a tap on it is handled by the my_group_arrow case of onClick.
     */
    @Bind(R.id.my_group_arrow)
    RelativeLayout mGroupDetail;

    // 站内信入口
    @Bind(R.id.title_image_right)
    ImageView mLetterImg;

    /**
     * Tapping this text or mInfo opens the expected return screen.
     */
    @Bind(R.id.cash_pool_info)
    TextView mCashPoolInfo;

    @Bind(R.id.cash_pool_info_img)
    ImageView mInfo;

    /**
     * Target of the first guide highlight, which showGuide finds by its id.
     */
    @Bind(R.id.cash_pool_ll2)
    LinearLayout mCashPoolLL2;


    @Bind(R.id.title_msg_count)
    TextView mUnreadCount;

    // 预期回报
    @Bind(R.id.cash_pool)
    TextNumberView mCashPool;
    // 群组名
    @Bind(R.id.my_group)
    TextView mGroup;
    // 箭头
    @Bind(R.id.arrow)
    ImageView mArrow;

    // 可滚动的跟布局
    @Bind(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Used in this class only as the place of the second guide highlight; for_highLight2 below
     * plays the same role for the third.
     */
    @Bind(R.id.for_highLight)
    View mHighLightView;

    /**
     * Root passed to HighLight.anchor, so the guide overlay is laid over this layout.
     */
    @Bind(R.id.ll)
    LinearLayout mLl;

    @Bind(R.id.for_highLight2)
    View mHighLightView2;

    /**
     * Null until showGuide first runs; onHiddenChanged checks it before removing the overlay.
     */
    HighLight highLightGuide;

    // 任务列表
    @Bind(R.id.scrollListView)
    ScrollListView mScrollListView;

    /**
     * Source of the group flag read in onClick; while it is null, the group row does nothing.
     */
    MissionCashPoolDataBean cashPoolData;

    /**
     * Starts as an empty list rather than null, so any read before a task list is stored sees zero
     * items.
     */
    List<MissionDataBean> missionList = new ArrayList<MissionDataBean>();

    private String videoPrompt;

    /**
     * Fragments need a public no-argument constructor so the system can create them again after
     * process death.
     */
    public MissionFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null parent, so the layout parameters of the XML root are not resolved
        // against a container.
        View v = inflater.inflate(R.layout.fragment_mission_layout, null);
        // Binding here, before onActivityCreated, is what lets that method use every bound field.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupTopBar();
        showToast("加载中");
        mScrollView.scrollTo(0,0);
        mScrollListView.setFocusable(false);
        videoPrompt = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.video_promt), "");
        // An empty list takes the placeholder branch of showAds, so the banner shows one still
        // image before any request is sent.
        showAds(new ArrayList<InfolistEntity>());
        requestMsgCount();
        requestTaskList();
        requestRefundAmount();
        // 注册EventBus; a view made again (the fragment detached and attached) is still
        // registered, as onDestroy has not run.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 引导页显示

        if ((int) SPUtils.get(getActivity(), getActivity().getResources().getString(R.string.guide_mission), 0) == 0) {
            // Posting to the top bar's queue delays the guide until after the current layout pass,
            // when HighLight can measure the anchored views. The guide shows while the stored
            // guide flag reads 0, which is also the default when the flag is unset.
            mTopBar.post(new ShowGuideTask(this));
        }
    }

    /**
     * 显示广告
     *
     * @param list 广告数据
     */
    private void showAds(List<InfolistEntity> list) {
        // The lists are index-aligned: entry i of imgUrlList is the image and entry i of ads is
        // the link for the same advert.
        List<String> imgUrlList = new ArrayList<String>();
        List<String> ads = new ArrayList<String>();
        List<String> describes = new ArrayList<String>();

        // A null list is handled like an empty one and shows the placeholder.
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                imgUrlList.add(list.get(i).getAdsUrl());
                ads.add(list.get(i).getAdConnectUrl());
            }

            mViewFlow.setAdapter(new AdvertAdapter(getActivity(), imgUrlList, ads).setInfiniteLoop(true));
            // The side buffer equals the number of adverts; for 3 adverts it is 3.
            mViewFlow.setmSideBuffer(imgUrlList.size());

            mViewFlow.setFlowIndicator(mFlowIndicator);
            // Only real adverts rotate. The timer is started here with a span of 4000 and never in
            // the placeholder branch, so a single placeholder stays still.
            mViewFlow.setTimeSpan(4000);
            mViewFlow.startAutoFlowTimer();
        } else {
            imgUrlList.add("drawable://" + R.drawable.mission_ad_placeholder);
            ads.add("");
            mViewFlow.setAdapter(new AdvertAdapter(getActivity(), imgUrlList, ads).setInfiniteLoop(true));
            mViewFlow.setmSideBuffer(imgUrlList.size());

            mViewFlow.setFlowIndicator(mFlowIndicator);
        }
    }

    /**
     * 设置标题栏
     */
    private void setupTopBar() {
        // Nine visibility flags, passed in the positional order that TopBarLayout defines; their
        // meaning is set there.
        mTopBar.setTopBarStatus(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.INVISIBLE, View.GONE);
        mTopBar.setTopBarBackground(Color.parseColor("#1b9dff"));
        mTopBar.setTitle(R.string.activity_bottom_mission);
    }

    /**
     * 显示操作引导
     */
    final void showGuide() {
        // Three highlights are registered on ids inside mLl, each with its own tip layout and a
        // positioner object that is given this fragment. A click on the overlay goes to
        // GuideDismissListener.
        highLightGuide = new HighLight(getActivity()).anchor(mLl)
                .addHighLight(R.id.cash_pool_ll2, R.layout.high_light_mission_1, new GuideBottomPositioner(this))
                .addHighLight(R.id.for_highLight, R.layout.high_light_mission_2, new GuideAbovePositioner(this))
                .addHighLight(R.id.for_highLight2, R.layout.high_light_person_2, new GuideBelowPositioner(this))
                .setClickCallback(new GuideDismissListener(this));
        // show() draws over the anchor at once, so the anchor must already be laid out; that is
        // why callers post a task instead of calling this directly.
        highLightGuide.show();
    }

    @OnClick({R.id.title_image_right, R.id.cash_pool_info, R.id.cash_pool_info_img, R.id.my_group_arrow})
    public void onClick(View v) {
        // A click that the helper flags is dropped before any dispatch; this check comes on top of
        // the debouncing added by the binder.
        if (ViewClickUtils.isTimesClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.title_image_right:
                startActivity(new Intent(getActivity(), StationLetterActivity.class));
                break;

            case R.id.cash_pool_info:
                // The text and its image log the same analytics key, so the two entry points are
                // counted together.
                MobclickAgent.onEvent(getActivity(), "expected_return_info");
                startActivity(new Intent(getActivity(), ExpectedReturnActivity.class));

                break;

            case R.id.cash_pool_info_img:
                MobclickAgent.onEvent(getActivity(), "expected_return_info");
                startActivity(new Intent(getActivity(), ExpectedReturnActivity.class));

                break;

            case R.id.my_group_arrow:
                // Flag "0" checks whether a group can be created. "1" or "2" opens the group
                // details, and any other value does nothing, as does a tap before the cash pool
                // reply has come.
                if (cashPoolData == null) {
                    break;
                }
                if ("0".equals(cashPoolData.getInGroupFlag())) {
                    checkCreateGroup();
                } else if ("1".equals(cashPoolData.getInGroupFlag()) || "2".equals(cashPoolData.getInGroupFlag())) {
                    Intent i = new Intent(getActivity(), GroupDetailActivity.class);
                    // The group id comes from preferences, with an empty string as the default,
                    // not from cashPoolData.
                    i.putExtra("groupId", (String) SPUtils.get(getActivity(), getActivity().getString(R.string.groupId), ""));
                    startActivity(i);
                }
                break;
        }
    }

    /**
     * Runs when a show or hide transaction changes this fragment; tabs switched that way do not
     * pass through onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Log.d("Bonus", "onHiddenChanged == " + hidden);

        // When the tab becomes visible, it repeats the three refresh requests, checks the guide
        // flag again and scrolls back to the top.
        if (!hidden) {
            requestMsgCount();
            requestTaskList();
            requestRefundAmount();
            if ((int) SPUtils.get(getActivity(), getActivity().getResources().getString(R.string.guide_mission), 0) == 0) {
                // 引导页显示
                mTopBar.post(new ShowGuideTask(this));
            }
            mScrollView.scrollTo(0,0);
            mScrollListView.setFocusable(false);
        } else {
            // Hiding removes the guide overlay so it does not stay over another tab. The null
            // check covers a tab where the guide never ran.
            if (highLightGuide != null) {
                highLightGuide.remove();
            }
        }
    }

    /**
     * No thread mode is given, so EventBus delivers the event on the thread that posted it.
     */
    @Subscribe
    public void onEvent(final TypeEvent event) {

        // Only the refresh_mission type has any effect; it refreshes the tasks and the cash pool,
        // but not the unread count.
        if (event.getType().equals("refresh_mission")) {
            requestTaskList();
            requestRefundAmount();
        }
    }

    /**
     * 退款请求<金额>
     */
    private void requestRefundAmount() {

        // Each request sends the shared base parameter map and adds nothing to it. The same POST
        // pattern repeats in the methods below, which differ only in endpoint and listeners.
        Map<String, String> map = ParamsManager.getSingleton(BaseApplication.getInstance()).getBaseParams();

        String retrieveRefundAmt_url = "https://www.app-backend.example/fis-web/home/retrieveRefundAmt.do";

        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, retrieveRefundAmt_url,
                new CashPoolResponseListener(this), new VolleyErrorListener(retrieveRefundAmt_url), map);
    }

    /**
     * 获取任务列表
     */
    private void requestTaskList() {
        Map<String, String> map = ParamsManager.getSingleton(BaseApplication.getInstance()).getBaseParams();

        String getTaskList_url = "https://www.app-backend.example/fis-web/home/getTaskList.do";

        // Only this call pairs its reply with MissionListErrorListener, which is given the
        // fragment. The message count uses MissionErrorListener, and the other calls use the
        // generic error listener built from their URL.
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, getTaskList_url,
                new MissionListResponseListener(this), new MissionListErrorListener(this, getTaskList_url), map);
    }

    /**
     * 判断能否创建群组<分组名>
     */
    private void checkCreateGroup() {
        // Reached from onClick only when the group flag is "0".
        Map<String, String> map = ParamsManager.getSingleton(BaseApplication.getInstance()).getBaseParams();

        String checkCreateGroup_url = "https://www.app-backend.example/fis-web/find/checkCreategroup.do";

        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, checkCreateGroup_url,
                new CreateGroupResponseListener(this), new VolleyErrorListener(checkCreateGroup_url), map);
    }

    /**
     * 检测是否有待审核的报价
     */
    final void checkQuotedWaitAudit() {
        Map<String, String> map = ParamsManager.getSingleton(BaseApplication.getInstance()).getBaseParams();

        String checkQuotedWaitAudit_url = "https://www.app-backend.example/fis-web/share/checkQuotedWaitAudit.do";

        // The reply goes to InsuranceOrderResponseListener, which is given this fragment.
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, checkQuotedWaitAudit_url,
                new InsuranceOrderResponseListener(this), new VolleyErrorListener(checkQuotedWaitAudit_url), map);
    }

    /**
     * 检测是否有保单报价<报价列表>
     */
    final void checkQuotedPrice() {
        Map<String, String> map = ParamsManager.getSingleton(BaseApplication.getInstance()).getBaseParams();

        String checkQuotedPrice_url = "https://www.app-backend.example/fis-web/find/checkQuotedPrice.do";

        // The reply goes to QuotedPriceListener, which is given this fragment.
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, checkQuotedPrice_url,
                new QuotedPriceListener(this), new VolleyErrorListener(checkQuotedPrice_url), map);
    }

    /**
     * 获取未读站内信消息数
     */
    public void requestMsgCount() {

        // Unlike the other request methods, this one is public, so code outside the package can
        // call it on the fragment.
        Map<String, String> map = ParamsManager.getSingleton(BaseApplication.getInstance()).getBaseParams();

        String url = "https://www.app-backend.example/fis-web/msg/msgCount.do";

        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, url,
                new UnreadMsgResponseListener(this), new MissionErrorListener(this, url), map);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Bonus", "onResume");
        MobclickAgent.onPageStart(TAG);
        requestMsgCount();
        requestTaskList();
        requestRefundAmount();

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }



    /**
     * Unregistering in onDestroy rather than when the view is destroyed is what the isRegistered
     * guard in onActivityCreated relies on, since that method can run again for a new view while
     * registration still holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
