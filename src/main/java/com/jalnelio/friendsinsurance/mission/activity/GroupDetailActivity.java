/*
 * Shows one group's members and lets the user apply to join the group or move on to other screens.
 * onCreate reads the group id and name from the Intent and the user's own group id from SPUtils,
 * binds the views and sets up the title bar. When online, it builds two POST requests, apply
 * status and member list, whose listeners receive this activity. Taps on the wave view or on a
 * member row open RunningAccountActivity only while groupStatus is "0", passing a comeFrom marker
 * both as an extra and in SPUtils. The apply button either goes to MainActivity or opens a
 * confirmation dialog.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.activity.MainActivity;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.mission.model.GroupDetailEntity;
import com.jalnelio.friendsinsurance.mission.model.GroupMemberDataBean;
import com.jalnelio.friendsinsurance.mission.view.BottomFloatListView;
import com.jalnelio.friendsinsurance.mission.view.WaveView;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.NetworkUtils;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小组详情
 * 
 */
public class GroupDetailActivity extends BaseActivity {

	@Bind(R.id.title_image_left)
	ImageView mBackImg;

	@Bind(R.id.waveView)
	WaveView mWaveView;

	@Bind(R.id.apply)
	TextView mApply;

	@Bind(R.id.listView)
	BottomFloatListView mListView;

	@Bind(R.id.team_member_count)
	TextView mGroupMemberNum;

	@Bind(R.id.top_bar)
	TopBarLayout mTopbar;

	private static final String TAG = GroupDetailActivity.class.getSimpleName();

	@Bind(R.id.content_rl)
	RelativeLayout mContentRl;

	@Bind(R.id.for_tip)
	LinearLayout mForTip;

	@Bind(R.id.tip_img)
	ImageView mTipImg;

	@Bind(R.id.tip_msg)
	TextView mTipMsg;

	@Bind(R.id.title_tv_right)
	TextView mRightText;

	private String groupId;

	/**
	 * The user's own group id from SPUtils, "" by default; it is compared with groupId to tell
	 * whether the shown group is the user's own.
	 */
	private String myGroupId;

	private String groupName;

	/**
	 * Marker passed to RunningAccountActivity: 1 when entered through the wave view, 0 through a
	 * member row.
	 */
	private int comeFrom;

	/**
	 * Members backing the list. onItemClick indexes it by row position, so it must be filled
	 * before any row tap is handled.
	 */
	List<GroupMemberDataBean> members;

	GroupDetailEntity groupDetailEntity;

	/**
	 * Needs bound views and groupId, myGroupId and groupName already read, which onCreate's order
	 * guarantees. Sets the bar's visibility pattern, the right text and the back image, and picks
	 * the title.
	 */
	private void setupTopBar() {
		mTopbar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE,
				View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
		mTopbar.setRightText(getString(R.string.introduce));
		// Counts as the user's own group only when groupId is non-empty and equals myGroupId. With
		// "12" and "12" the fixed title is used and mApply is relabelled. With "12" and "7", or ""
		// and "", groupName becomes the title. A null groupId also goes to the else branch, since
		// "".equals(null) and myGroupId.equals(null) are both false.
		if (!"".equals(groupId) && myGroupId.equals(groupId)) {
			mTopbar.setTitle("我的团队");
			// onClick compares mApply's text against this exact label to choose between
			// MainActivity and the apply dialog.
			mApply.setText("邀请好友加入");
		} else {
			mTopbar.setTitle(groupName);
		}
		mTopbar.setLeftImage(R.drawable.title_back_img);
	}

	/**
	 * 请求小组成员
	 */
	private void loadGroupMembers() {

		// initBaseParams runs first, but the request is sent with a new map holding only token and
		// groupId. Failures go to an error listener that gets this activity and the URL.
		ParamsManager.getSingleton(BaseApplication.getContext()).initBaseParams();
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", (String) SPUtils.get(GroupDetailActivity.this,
				getString(R.string.token), ""));
		// String concatenation turns a null groupId into "null" rather than failing.
		params.put("groupId", groupId + "");

		VolleyRequest.getInstance()
				.newStringRequest(Request.Method.POST, "https://www.app.example/fis-web/find/getFriendGroupList.do",
						new GroupDetailResponseListener(this),
						new GroupDetailTipErrorListener(this, "https://www.app.example/fis-web/find/getFriendGroupList.do"), params);
	}

	/**
	 * 申请加入小组
	 */
	final void applyToJoinGroup() {
		showLoading("处理中……");
		// groupId is added to the map getBaseParams returns, so the base parameters are sent with
		// it. The same map is also handed to JoinGroupResponseListener.
		Map<String, String> params = ParamsManager.getSingleton(
				BaseApplication.getContext()).getBaseParams();

		// 设置请求参数
		params.put("groupId", groupId + "");

		VolleyRequest.getInstance().newStringRequest(
				Request.Method.POST, "https://www.app.example/fis-web/find/addGroupApply.do",
				new JoinGroupResponseListener(this, params),
				new GroupDetailVolleyErrorListener(this, "https://www.app.example/fis-web/find/addGroupApply.do", "groupId"), params);
	}

	final void checkQuotedPrice() {

		// Sends only the base parameters, with no group id; the response goes to
		// QuotedPriceResponseListener.
		Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext())
				.getBaseParams();

		VolleyRequest.getInstance().newStringRequest(
				Request.Method.POST, "https://www.app.example/fis-web/find/checkQuotedPrice.do",
				new QuotedPriceResponseListener(this), new VolleyErrorListener(
						"https://www.app.example/fis-web/find/checkQuotedPrice.do"), params);
	}

	/**
	 * Apply status checked against "0" by the wave view and row handlers. It starts null, so until
	 * it is set to "0" those taps only show the cannot-forward toast.
	 */
	String groupStatus;

	/**
	 * Sends userId, token, cId and groupId. Each stored value defaults to "", so a missing value
	 * goes out as an empty string rather than being left out.
	 */
	public void loadApplyStatus() {
		ParamsManager.getSingleton(BaseApplication.getContext()).initBaseParams();

		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", (String) SPUtils.get(GroupDetailActivity.this,
				getString(R.string.userId), ""));
		params.put("token", (String) SPUtils.get(GroupDetailActivity.this,
				getString(R.string.token), ""));
		params.put("cId", (String) SPUtils.get(GroupDetailActivity.this, getString(R.string.cid),
				""));

		params.put("groupId", groupId + "");

		VolleyRequest.getInstance()
				.newStringRequest(Request.Method.POST, "https://www.app.example/fis-web/find/getGroupApplyStatus.do",
						new ApplyStatusResponseListener(this),
						new VolleyErrorListener("https://www.app.example/fis-web/find/getGroupApplyStatus.do"), params);
	}

	@OnClick({ R.id.waveView, R.id.title_image_left, R.id.title_tv_right, R.id.apply })
	public void onClick(View v) {

		// Clicks that isTimesClick flags are dropped before the switch.
		if (ViewClickUtils.isTimesClick()) {
			return;
		}

		switch (v.getId()) {

		case R.id.waveView:
			// Status "0" is the only case that opens RunningAccountActivity. comeFrom 1 is sent
			// both as the extra and under runnning_come_from in SPUtils.
			if ("0".equals(groupStatus)) {
				comeFrom = 1;
				Intent intent = new Intent(GroupDetailActivity.this, RunningAccountActivity.class);
				intent.putExtra("comeFrom", comeFrom);
				SPUtils.put(GroupDetailActivity.this, getString(R.string.runnning_come_from), 1);
				startActivity(intent);
			} else {
				Toast.makeText(GroupDetailActivity.this,
						getString(R.string.cannot_foward_running_prompt), Toast.LENGTH_SHORT)
						.show();
			}

			break;

		case R.id.title_image_left:
			finish();
			break;

		case R.id.title_tv_right:
			// Logs an analytics event whose id is the text of the introduce string resource.
			MobclickAgent.onEvent(GroupDetailActivity.this, getResources().getString(
					R.string.introduce));
			startActivity(new Intent(GroupDetailActivity.this, IntroduceActivity.class));
			break;

		case R.id.apply:
			// A match means setupTopBar found the user's own group: this activity finishes and
			// MainActivity starts with "friends" set to 2. Otherwise a confirmation dialog opens,
			// and the dialog instance is passed to both button listeners.
			if (mApply.getText().toString().equals("邀请好友加入")) {

				GroupDetailActivity.this.finish();

				Intent intent = new Intent(GroupDetailActivity.this, MainActivity.class);
				intent.putExtra("friends", 2);
				startActivity(intent);

			} else {

				final MessageDialog confirmDialog = new MessageDialog(GroupDetailActivity.this);

				confirmDialog.builder().setTitle("申请入团", Gravity.CENTER)
						.setMessage("若成功入团，直至保险到期日，您将无法退团", Gravity.CENTER)
						.setPositiveButton(GroupDetailActivity.this.getResources()
								.getString(R.string.confirm_ok), new GroupDetailConfirmClickListener(this, confirmDialog))
						.setNegativeButton(GroupDetailActivity.this.getResources()
								.getString(R.string.confirm_cancel), new GroupDetailDismissClickListener(this, confirmDialog)).show();
			}

			break;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_detail_layout);
		getWindow().setBackgroundDrawable(null);
		// groupId is null if the Intent has no "groupId" extra.
		groupId = getIntent().getStringExtra("groupId");
		myGroupId = (String) SPUtils.get(GroupDetailActivity.this, getString(R.string.groupId),
				"");

		Log.d("Bonus", "mGid = " + groupId + ",,,myGid == " + myGroupId + "======");
		groupName = getIntent().getStringExtra("groupName");
		// bind and the reads above must come before setupTopBar, which uses the bound top bar,
		// mApply and all three ids.
		ButterKnife.bind(this);

		// 设置标题栏要显示的按钮、标题、事件
		setupTopBar();

		showLoading("加载中……");

		// Online, the apply status request is built before the member list. Offline, the list is
		// hidden and the tip panel shows the no-network image and message instead.
		if (NetworkUtils.isConnected(GroupDetailActivity.this)) {

			loadApplyStatus();

			// 请求小组成员
			loadGroupMembers();
		} else {
			/* 设置内容不可用 */
			mListView.setVisibility(View.GONE);
			mForTip.setVisibility(View.VISIBLE);
			mTipImg.setImageResource(R.drawable.no_network);
			mTipMsg.setText(getString(R.string.network_connected_prompt));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both onDestroy and onDetachedFromWindow drop the wave view reference, so code running
		// after either one must not use mWaveView.
		mWaveView = null;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		mWaveView = null;
	}

	@OnItemClick(R.id.listView)
	public void onItemClick(int position) {

		if ("0".equals(groupStatus)) {
			GroupMemberDataBean bean = members.get(position);
			if (bean != null) {
				comeFrom = 0;
				Log.d("Bonus", "11111111111111111111 === " + bean.getUserId());
				int userId = bean.getUserId();
				Intent intent = new Intent(GroupDetailActivity.this, RunningAccountActivity.class);
				intent.putExtra("comeFrom", comeFrom);

				SPUtils.put(GroupDetailActivity.this, getString(R.string.runnning_come_from), 0);
				SPUtils.put(GroupDetailActivity.this,
						getResources().getString(R.string.detail_userId), userId + "");

				SPUtils.put(GroupDetailActivity.this,
						getResources().getString(R.string.detail_currefundamt),
						bean.getCurrefundamt() + "");

				startActivity(intent);
			}
		} else {
			Toast.makeText(GroupDetailActivity.this,
					getString(R.string.cannot_foward_running_prompt), Toast.LENGTH_SHORT).show();
		}

	}
}
