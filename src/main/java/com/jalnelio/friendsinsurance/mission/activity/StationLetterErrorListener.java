/*
 * Handles a failed request for StationLetterActivity: after the base error handling it closes the
 * loading indicator and shows the tip panel with the no-content image and load-failed text,
 * without hiding any content layout.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

class StationLetterErrorListener extends VolleyErrorListener {
	final StationLetterActivity activity;

	StationLetterErrorListener(StationLetterActivity activity,String... param) {
		super(param);
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
		activity.dismissLoading();
		//网络请求失败，展示“加载失败”
		activity.mForTip.setVisibility(View.VISIBLE);
		activity.mTipImg.setImageResource(R.drawable.no_content);
		activity.mTipMsg.setText(activity.getString(R.string.loading_failed));
	}
}
