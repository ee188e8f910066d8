/*
 * Lists the user's in-app messages. onCreate binds the views and, when the network is up, posts a
 * request for the messages; otherwise it shows the no-network tip, and tapping the tip's image
 * retries the load. Listener objects that receive this activity handle the response and the error.
 * Tapping a list row opens StationLetterDetailActivity with the row's message id, but only for
 * rows of type "2" or "3".
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.mission.adapter.StationLetterAdapter;
import com.jalnelio.friendsinsurance.mission.model.DataBean;
import com.jalnelio.friendsinsurance.mission.model.StationLetterEntity;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.NetworkUtils;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 站内信列表
 */
public class StationLetterActivity extends BaseActivity {

	@Bind(R.id.top_bar)
	TopBarLayout mTopBar;
	@Bind(R.id.title_image_left)
	ImageView mBackImg;
	@Bind(R.id.listView)
	ListView mListView;
	@Bind(R.id.for_tip)
	LinearLayout mForTip;
	@Bind(R.id.tip_img)
	ImageView mTipImg;
	@Bind(R.id.tip_msg)
	TextView mTipMsg;

	private static final String className = StationLetterActivity.class.getSimpleName();
	/**
	 * Meant to hold the loaded response; onItemClick reads its data list by row position, so it
	 * must be filled before rows can be tapped.
	 */
	StationLetterEntity entity;
	StationLetterAdapter adapter;

	@OnClick({ R.id.title_image_left, R.id.tip_img })
	public void onClick(View v) {
		if (!ViewClickUtils.isTimesClick()) {
			switch (v.getId()) {
				case R.id.title_image_left:
					finish();
					break;
				case R.id.tip_img: // 监听NO_Network提示布局
					// A retry still checks the connection first, so with no network the tip stays
					// and only its image and text are set again.
					if (NetworkUtils.isConnected(this)) {
						loadData();
					} else {
						mForTip.setVisibility(View.VISIBLE);
						mTipImg.setImageResource(R.drawable.no_network);
						mTipMsg.setText(getString(R.string.network_connected_prompt));
					}
					break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The page start logged here is closed by onPageEnd in onPause under the same className.
		MobclickAgent.onPageStart(className);
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(className);

		MobclickAgent.onPause(this);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_station_letter_layout);
		// Drops the window background so it is not drawn beneath the layout.
		this.getWindow().setBackgroundDrawable(null);
		ButterKnife.bind(this);
		initTopBar();
		if (NetworkUtils.isConnected(this)) {
			loadData();
		} else {
			mForTip.setVisibility(View.VISIBLE);
			mTipImg.setImageResource(R.drawable.no_network);
			mTipMsg.setText(getString(R.string.network_connected_prompt));
		}
	}

	// 获取数据
	private void loadData() {
		showLoading("加载中……");
		String url = "https://www.app.example/fis-web/msg/getUserInfoMsg.do";
		// The request body is the shared base parameters from ParamsManager, with nothing added
		// for this call.
		Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
		// Both listeners get a reference to this activity, and the error listener also receives
		// the url.
		VolleyRequest.getInstance().newStringRequest(Request.Method.POST, url,
				new StationLetterResponseListener(StationLetterActivity.this),
				new StationLetterErrorListener(StationLetterActivity.this, url), params);
	}

	private void initTopBar() {
		mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
		mTopBar.setTitle(R.string.message);
		mTopBar.setLeftImage(R.drawable.title_back_img);
	}

	// 针对某个条目的点击事件
	@OnItemClick(R.id.listView)
	public void onItemClick(int position) {
		// position is the row index in the list view.
		DataBean dataBean = entity.getData().get(position);
		if ("2".equals(dataBean.getType()) || "3".equals(dataBean.getType())) {
			Intent intent = new Intent(this, StationLetterDetailActivity.class);
			intent.putExtra("smid", dataBean.getSmid());
			startActivity(intent);
		}
	}

}
