/*
 * Shows one message's detail, identified by the smid intent extra: onCreate binds views and
 * requests the detail when online, DetailResponseListener fills the screen and sets detail, and
 * the allow and reject buttons confirm in a dialog before submitAudit posts the decision. A letter
 * whose disable flag is 1 also triggers markAsRead. Network failures and the offline case share
 * the tip panel, whose image reloads the detail when tapped. Page tracking starts in onResume and
 * ends in onPause.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.mission.model.StationLetterDetailDataBean;
import com.jalnelio.friendsinsurance.person.view.CircleImageView;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.NetworkUtils;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class StationLetterDetailActivity extends BaseActivity {
	private static final String TAG = StationLetterDetailActivity.class.getSimpleName();
	/**
	 * Null until a status-0 detail reply sets it; submitAudit sends nothing while it is null.
	 */
	StationLetterDetailDataBean detail;
	/**
	 * Defaults to 0 when the intent has no smid extra; loadDetail and markAsRead send it as text.
	 */
	int smid;
	@Bind(R.id.top_bar)
	TopBarLayout mTopBar;
	@Bind(R.id.title_image_left)
	ImageView mBackImg;
	@Bind(R.id.tips)
	TextView mTips;
	@Bind(R.id.icon)
	CircleImageView mHeadIcon;
	@Bind(R.id.user_name)
	TextView mUserName;
	@Bind(R.id.user_name_content)
	TextView mUserNameContent;
	@Bind(R.id.user_friends)
	TextView mUserFriends;
	@Bind(R.id.group_name)
	TextView mGroupName;
	@Bind(R.id.insurance_fund)
	TextView mInsuranceFund;
	@Bind(R.id.application_time)
	TextView mApplicationTime;
	@Bind(R.id.effective_time)
	TextView mEffectiveTime;
	@Bind(R.id.btn_allow)
	Button mAllowBtn;
	@Bind(R.id.btn_reject)
	Button mRejectBtn;
	@Bind(R.id.dash_line)
	View mDashLine;
	@Bind(R.id.group_content_rl)
	RelativeLayout mContentRl;
	@Bind(R.id.content_ll)
	LinearLayout mContentLl;
	@Bind(R.id.for_tip)
	LinearLayout mForTip;
	@Bind(R.id.tip_img)
	ImageView mTipImg;
	@Bind(R.id.tip_msg)
	TextView mTipMsg;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind, which looks up every bound view in it.
		setContentView(R.layout.activity_station_letter_detail_layout);
		getWindow().setBackgroundDrawable(null);
		ButterKnife.bind(this);
		initTopBar();
		// Html.fromHtml renders the colored percentages, and the br tags become line breaks.
		mTips.setText(Html.fromHtml("TIP:每增加1个好友,增加<font color=\"#ff6c00\">5%</font>保费返还,<br>最高返还<font color=\"#ff6c00\">50%</font><br><font color=\"#ff6c00\">24小时内不操作,则视为拒绝</font>"));
		smid = getIntent().getIntExtra("smid",0);
		// Offline at start, the tip panel shows the no-network image and prompt instead of a
		// request; tapping the image retries.
		if(NetworkUtils.isConnected(StationLetterDetailActivity.this)) {
			loadDetail();
		} else {
			mForTip.setVisibility(View.VISIBLE);
			mTipImg.setImageResource(R.drawable.no_network);
			mTipMsg.setText(getString(R.string.network_connected_prompt));
		}
	}
	private void initTopBar() {
		// Of the nine visibility arguments, only the first and fourth are VISIBLE.
		mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
		mTopBar.setTitle(R.string.application_league);
		mTopBar.setLeftImage(R.drawable.title_back_img);
	}
	/**
	 * Posts smid with userId, token and cId read from shared preferences, each falling back to an
	 * empty string; replies go to ToReadResponseListener, failures to the generic error listener.
	 */
	final void markAsRead() {
		Map<String, String> params = new HashMap<>();
		params.put("smid", smid + "");
		params.put("userId", (String)SPUtils.get(this, getResources().getString(R.string.userId), ""));
		params.put("token", (String) SPUtils.get(this, getResources().getString(R.string.token), ""));
		params.put("cId", (String) SPUtils.get(this, getResources().getString(R.string.cid), ""));
		VolleyRequest.getInstance().newStringRequest(
				Request.Method.POST,
				"https://www.insurer.example/fis-web/msg/toReadDo.do",
				new ToReadResponseListener(this),
				new VolleyErrorListener("https://www.insurer.example/fis-web/msg/toReadDo.do"),
				params
		);
	}
	final void loadDetail() {
		// The loading indicator opened here is closed by DetailResponseListener or
		// DetailErrorListener.
		showLoading("加载中……");
		// The same params map goes to both the request and the response listener, which removes
		// smid from it afterward.
		Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
		params.put("smid", smid + "");
		VolleyRequest.getInstance().newStringRequest(
				Request.Method.POST,
				"https://www.insurer.example/fis-web/msg/getMsgInfo.do",
				new DetailResponseListener(this, params),
				new DetailErrorListener(this,"https://www.insurer.example/fis-web/msg/getMsgInfo.do"),
				params
		);
	}
	/**
	 * Reached through the binder's debounced listeners; isTimesClick adds a second guard against
	 * repeated taps.
	 */
	@OnClick({R.id.title_image_left,R.id.tip_img,R.id.btn_allow,R.id.btn_reject})
	public void onClick(View v) {
		if(ViewClickUtils.isTimesClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.title_image_left:
				finish();
				break;
			// Retry path: reloads when connected, otherwise shows the no-network tip again.
			case R.id.tip_img:
				if(NetworkUtils.isConnected(StationLetterDetailActivity.this)) {
					loadDetail();
				} else {
					mForTip.setVisibility(View.VISIBLE);
					mTipImg.setImageResource(R.drawable.no_network);
					mTipMsg.setText(getString(R.string.network_connected_prompt));
				}
				break;

			case R.id.btn_reject:
				// Only type-2 letters act on this button; for other types the click does nothing.
				if("2".equals(detail.getType())) {
					final MessageDialog dialog = new MessageDialog(this);
					dialog
							.builder()
							.setTitle(getResources().getString(R.string.application_league), Gravity.CENTER)
							.setMessage(getResources().getString(R.string.reject_application_league_info), Gravity.CENTER)
							.setPositiveButton(getResources().getString(R.string.confirm_ok), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// oper 0 sends auditFlag 0, the same flag the detail screen
									// shows as rejected.
									submitAudit(0);
									dialog.dismiss();
								}
							})
							.setNegativeButton(getResources().getString(R.string.confirm_cancel), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							})
							.show();
				}
				break;
			case R.id.btn_allow:
				// Same as reject, but confirming submits oper 1, and cancel uses
				// DialogDismissListener instead of an inline listener.
				if("2".equals(detail.getType())) {
					final MessageDialog dialog = new MessageDialog(this);
					dialog
							.builder()
							.setTitle(getResources().getString(R.string.application_league), Gravity.CENTER)
							.setMessage(getResources().getString(R.string.confirm_application_league_info), Gravity.CENTER)
							.setPositiveButton(getResources().getString(R.string.confirm_ok), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									submitAudit(1);
									dialog.dismiss();
								}
							})
							.setNegativeButton(getResources().getString(R.string.confirm_cancel), new DialogDismissListener(this, dialog))
							.show();
				}
				break;
		}
	}
	@Override
	protected void onResume() {
		// Each onPageStart here pairs with onPageEnd in onPause under the same TAG.
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	/**
	 * Sends the decision for the loaded letter: rid and targetID come from detail and auditFlag is
	 * oper, 1 to allow or 0 to reject; nothing is sent when detail is null. The error listener
	 * receives the URL and the three key names.
	 */
	final void submitAudit(int oper) {
		Map<String,String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
		if(detail != null) {
			params.put("rid", detail.getRid() + "");
			params.put("targetID", detail.getTargetid() + "");
			params.put("auditFlag", oper + "");
			VolleyRequest.getInstance().newStringRequest(
					Request.Method.POST,
					"https://www.insurer.example/fis-web/msg/sumbitAuditMSg.do",
					new SubmitAuditResponseListener(this, params),
					new StationLetterDetailErrorListener(this,"https://www.insurer.example/fis-web/msg/sumbitAuditMSg.do","rid", "targetID", "auditFlag"),
					params
			);
		}
	}

}
