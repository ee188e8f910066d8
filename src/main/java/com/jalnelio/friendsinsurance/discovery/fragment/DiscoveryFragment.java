package com.jalnelio.friendsinsurance.discovery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.discovery.adapter.DiscoveryAdapter;
import com.jalnelio.friendsinsurance.discovery.model.DiscoveryInfoDataBean;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.fragment.BaseFragment;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.mission.activity.GroupDetailActivity;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.NetworkUtils;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import zhy.com.highlight.HighLight;

public class DiscoveryFragment extends BaseFragment {
    @Bind(R.id.top_bar)
    TopBarLayout mTopBar;

    @Bind(R.id.title_search)
    ImageView mSearch;
    @Bind(R.id.title_tv_right)
    TextView mRightText;

    @Bind(R.id.title_search_content)
    EditText mSearchContent;

    @Bind(R.id.title_image_left)
    ImageView mCreateGroup;

    @Bind(R.id.listView)
    ListView mListView;

    @Bind(R.id.title_msg_count)
    TextView mUnreadCount;

    @Bind(R.id.for_highLight)
    View mHighLightView;

    @Bind(R.id.mrl)
    RelativeLayout mRl;

    @Bind(R.id.for_highLight2)
    View mHighLightView2;
    @Bind(R.id.for_tip)
    LinearLayout mForTip;
    @Bind(R.id.tip_img)
    ImageView mTipImg;
    @Bind(R.id.tip_msg)
    TextView mTipMsg;
    private TextWatcher searchWatcher = new SearchTextWatcher(this);

    String searchKeyword;
    List<DiscoveryInfoDataBean> discoveryList;

    DiscoveryAdapter adapter;

    private static final String TAG = DiscoveryFragment.class.getSimpleName();

    HighLight highLight;

    private boolean needReload;

    /**
     * 高亮展示页面
     */
    final void showHighLightGuide() {
        highLight = new HighLight(getActivity())
                .anchor(mRl)
                .addHighLight(R.id.for_highLight, R.layout.high_light_mission_1, new GuideHighlightSecondaryPositioner(this))
                .addHighLight(R.id.for_highLight2, R.layout.high_light_person_2,
                        new GuideHighlightTargetPositioner(this))
                .setClickCallback(new GuideDismissListener(this));
        highLight.show();
    }

    private void initTopBar() {
        mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE,
                View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
        mTopBar.setTitle(R.string.activity_bottom_discovery);
        mSearchContent.addTextChangedListener(searchWatcher);

    }

    /**
     * 检测是否可以创建友圈
     */
    private void checkCreateGroup() {
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        VolleyRequest.getInstance().newStringRequest
                (Request.Method.POST, "https://www.service.example/fis-web/find/checkCreategroup.do",
                        new CreateGroupResponseListener(this),
                        new VolleyErrorListener("https://www.service.example/fis-web/find/checkCreategroup.do"), params);
    }

    /**
     * 作用：判断友圈有没有申请报价；
     */
    final void checkQuotedWaitAudit() {
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        VolleyRequest.getInstance().newStringRequest
                (Request.Method.POST, "https://www.service.example/fis-web/share/checkQuotedWaitAudit.do",
                        new InsuranceOrderResponseListener(this),
                        new VolleyErrorListener("https://www.service.example/fis-web/share/checkQuotedWaitAudit.do"), params);
    }

    /**
     * 作用：判断可以申请报价
     */
    final void checkQuotedPrice() {
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        VolleyRequest.getInstance().newStringRequest
                (Request.Method.POST, "https://www.service.example/fis-web/find/checkQuotedPrice.do",
                        new QuotedPriceResponseListener(this),
                        new VolleyErrorListener("https://www.service.example/fis-web/find/checkQuotedPrice.do"), params);
    }

    public void loadFriendList() {
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        VolleyRequest.getInstance().newStringRequest
                (Request.Method.POST, "https://www.service.example/fis-web/find/getFriendList.do",
                        new FriendListResponseListener(this),
                        new DiscoveryLoadErrorListener(this, "https://www.service.example/fis-web/find/getFriendList.do"), params);
    }

    public void searchFriends() {
        needReload = true;
        showToast(getActivity().getString(R.string.loading_progress_message));
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        params.put("name", mSearchContent.getText().toString());
        VolleyRequest.getInstance().newStringRequest
                (Request.Method.POST, "https://www.service.example/fis-web/find/getFriendbyName.do",
                        new DiscoveryListResponseListener(this, params),
                        new VolleyErrorListener("https://www.service.example/fis-web/find/getFriendbyName.do", "name"), params);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTopBar();
        showToast(getActivity().getResources().getString(R.string.loading_progress_message));
        // 第一次进来时展示引导页
        int guideFlag = (Integer) SPUtils.get(getActivity(), getActivity().getResources().getString(R.string.guide_discovery), 0);
        if (guideFlag == 0) {
            mTopBar.post(new ShowGuideRunnable(this));
        }


        if (!NetworkUtils.isConnected(getActivity())) {
            mListView.setVisibility(View.GONE);
            mForTip.setVisibility(View.VISIBLE);
            mTipImg.setImageResource(R.drawable.no_network);
            mTipMsg.setText(getString(R.string.network_connected_prompt));

            dismissToast();
        } else {
            loadFriendList();
        }

        mSearchContent.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_discovery_layout, null);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);


        mListView = null;
        adapter = null;
        discoveryList = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (NetworkUtils.isConnected(getActivity())) {
                if (needReload) {
                    loadFriendList();
                    needReload = false;
                }
            } else {

                mListView.setVisibility(View.GONE);
                mForTip.setVisibility(View.VISIBLE);
                mTipImg.setImageResource(R.drawable.no_network);
                mTipMsg.setText(getString(R.string.network_connected_prompt));
            }
            int guideFlag = (Integer) SPUtils.get(getActivity(), getActivity().getResources().getString(R.string.guide_discovery), 0);
            if (guideFlag == 0) {
                mTopBar.post(new ShowGuideOnTabShownRunnable(this));
            }
        } else {
            if (highLight != null) {
                highLight.remove();
            }
            if (needReload) {
                mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                mTopBar.setTitle(R.string.activity_bottom_discovery);
            }
        }
    }

    @OnItemClick(R.id.listView)
    public void onItemClick(int position) {
        String groupId = discoveryList.get(position).getGId() + "";
        Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", discoveryList.get(position).getName());
        startActivity(intent);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @OnClick({R.id.title_tv_right, R.id.title_search, R.id.tip_img, R.id.title_image_left})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.title_tv_right:
                if (mRightText.getText().equals(getActivity().getString(R.string.confirm_cancel))) {
                    mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE,
                            View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                    mTopBar.setTitle(R.string.activity_bottom_discovery);
                    mSearchContent.setText("");
                    if (getActivity().getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                        hideKeyboard(mSearchContent, getActivity());
                    }
                    if (NetworkUtils.isConnected(getActivity())) {
                        loadFriendList();
                    } else {

                        mListView.setVisibility(View.GONE);
                        mForTip.setVisibility(View.VISIBLE);
                        mTipImg.setImageResource(R.drawable.no_network);
                        mTipMsg.setText(getString(R.string.network_connected_prompt));
                    }
                } else {
                    if (getActivity().getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                        hideKeyboard(mSearchContent, getActivity());
                    }
                    searchKeyword = mSearchContent.getText().toString().trim();
                    if (!NetworkUtils.isConnected(getActivity())) {
                        mForTip.setVisibility(View.VISIBLE);
                        mTipImg.setImageResource(R.drawable.no_network);
                        mTipMsg.setText(getString(R.string.network_connected_prompt));

                    } else if ("".equals(searchKeyword) || searchKeyword.length() <= 0) {
                        ToastUtils.show("搜索内容不能为空");
                    } else {
                        searchFriends();
                    }
                }
                break;
            case R.id.title_search:
                needReload = true;
                mTopBar.setTopBarStatus(View.INVISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                mTopBar.setRightText(getActivity().getString(R.string.confirm_cancel));
                mListView.setVisibility(View.GONE);
                mSearchContent.setText("");
                showKeyboard(mSearchContent, getActivity());
                break;
            case R.id.title_image_left:
                if (NetworkUtils.isConnected(getActivity())) {
                    checkCreateGroup();
                } else {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.network_connected_prompt), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tip_img:
                if (!NetworkUtils.isConnected(getActivity())) {
                    mForTip.setVisibility(View.VISIBLE);
                    mTipImg.setImageResource(R.drawable.no_network);
                    mTipMsg.setText(getString(R.string.network_connected_prompt));
                    ToastUtils.show(getString(R.string.network_connected_prompt));
                } else {
                    if (mSearchContent.getVisibility() == View.VISIBLE && mSearch.getVisibility() != View.VISIBLE) {//搜索事件
                        searchKeyword = mSearchContent.getText().toString().trim();
                        if ("".equals(searchKeyword) || searchKeyword.length() <= 0) {
                            ToastUtils.show("搜索内容不能为空");
                        } else {
                            searchFriends();
                        }

                    } else {
                        loadFriendList();
                    }
                }
                break;
        }
    }
}
