/*
 * Shows a static screen from activity_introduce_layout, which GroupDetailActivity opens from its
 * right title text. The close image finishes it, and while visible a page named after the class is
 * reported to Umeng.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

public class IntroduceActivity extends BaseActivity {


	private static final String TAG = IntroduceActivity.class.getSimpleName();
	@Bind(R.id.close)
	ImageView mClose;


	@OnClick({R.id.close})
	public void onClick(View v) {

		// Clicks that isTimesClick flags are dropped before the switch.
		if (ViewClickUtils.isTimesClick()) {
			return;
		}
		// Only close is handled; any other id leaves the switch without action.
		switch (v.getId()) {
			case R.id.close:

				finish();

				break;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_introduce_layout);
		ButterKnife.bind(this);
	}


	@Override
	protected void onPause() {
		super.onPause();

		// Closes the page span that onResume opened under the same TAG, then pauses the session.
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}


	@Override
	protected void onResume() {
		super.onResume();

		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}
}
