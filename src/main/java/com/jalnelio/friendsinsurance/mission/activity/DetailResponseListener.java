/*
 * Turns the detail reply into screen state: parses the JSON into StationLetterDetailEntity, stores
 * its data on the activity as detail, sets the allow and reject buttons from the letter type and
 * audit flag, and fills the profile and application fields. onClick and submitAudit read detail,
 * which is set only here. Any exception while parsing or filling ends in one catch that shows a
 * toast.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.mission.model.StationLetterDetailEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Map;

class DetailResponseListener implements Response.Listener<String> {
	final StationLetterDetailActivity activity;
	final Map params;
	DetailResponseListener(StationLetterDetailActivity activity,Map params) {
		this.activity = activity;
		this.params = params;
	}

	@Override
	public void onResponse(String response) {
		// Panels switch before parsing, so even an unusable reply hides the error tip.
		activity.mContentLl.setVisibility(View.VISIBLE);
		activity.mForTip.setVisibility(View.GONE);
		// Drops the smid key that loadDetail put into this same map.
		params.remove("smid");
		Log.d("Bonus","response ====== "+activity.smid + response);
		activity.dismissLoading();
		try{
			if(response != null){
				activity.mContentRl.setVisibility(View.VISIBLE);
				StationLetterDetailEntity entity = JSON.parseObject(response, StationLetterDetailEntity.class);
				if(entity != null) {
					int code = entity.getStatus();
					// Only status 0 fills the screen; any other status leaves the fields blank and
					// shows no message.
					if(code == 0) {
						activity.detail = entity.getData();
						// Type 3 never offers the allow button: flag 1 shows approved, 0 rejected,
						// 2 in review and 3 expired, each on a disabled reject button.
						if("3".equals(activity.detail.getType())) {
							// A null audit flag throws here and ends in the catch toast; an
							// unknown flag leaves the buttons as the layout set them.
							if(activity.detail.getAuditFlag().equals("1")){
								activity.mAllowBtn.setVisibility(View.GONE);
								activity.mRejectBtn.setText("审核已通过");
								activity.mRejectBtn.setEnabled(false);
							}else if(activity.detail.getAuditFlag().equals("0")){
								activity.mAllowBtn.setVisibility(View.GONE);
								activity.mRejectBtn.setText("审核已拒绝");
								activity.mRejectBtn.setEnabled(false);
							}else if(activity.detail.getAuditFlag().equals("2")){
								//显示审核中丢弃按钮
								activity.mAllowBtn.setVisibility(View.GONE);
								activity.mRejectBtn.setVisibility(View.VISIBLE);
								// Enabling and then disabling in a row leaves the button disabled;
								// only the final setEnabled(false) counts.
								activity.mRejectBtn.setEnabled(true);
								//状态改为待审核,并设置按钮不可用
								activity.mRejectBtn.setText("审核中");
								activity.mRejectBtn.setEnabled(false);
							}else if(activity.detail.getAuditFlag().equals("3")){
								//过期只显示过期按钮,设置不可用
								activity.mAllowBtn.setVisibility(View.GONE);
								activity.mRejectBtn.setVisibility(View.VISIBLE);
								activity.mRejectBtn.setEnabled(true);
								activity.mRejectBtn.setText("已过期");
								activity.mRejectBtn.setEnabled(false);
							}

						} else  if("2".equals(activity.detail.getType())) {
							if(activity.detail.getAuditFlag().equals("1")){
								activity.mAllowBtn.setVisibility(View.GONE);
								activity.mRejectBtn.setText("审核已通过");
								activity.mRejectBtn.setEnabled(false);
							}else if(activity.detail.getAuditFlag().equals("0")){
								activity.mAllowBtn.setVisibility(View.GONE);
								activity.mRejectBtn.setText("审核已拒绝");
								activity.mRejectBtn.setEnabled(false);
							}else if(activity.detail.getAuditFlag().equals("2")){
								//待审核显示通过和丢弃按钮
								activity.mAllowBtn.setVisibility(View.VISIBLE);
								activity.mRejectBtn.setVisibility(View.VISIBLE);
								activity.mRejectBtn.setEnabled(true);
								activity.mAllowBtn.setEnabled(true);
							}else if(activity.detail.getAuditFlag().equals("3")){
								//过期只显示过期按钮,设置不可用
								activity.mAllowBtn.setVisibility(View.GONE);
								activity.mRejectBtn.setVisibility(View.VISIBLE);
								activity.mRejectBtn.setText("已过期");
								activity.mRejectBtn.setEnabled(false);
							}
						}
						if("1".equals(activity.detail.getDisableflag())) {
							activity.markAsRead();
						}
						//展示数据
						ImageLoader.getInstance().displayImage(activity.detail.getWeichatportrait(),activity.mHeadIcon, BaseApplication.displayImageOptions);
						activity.mUserName.setText(activity.detail.getWeiChatNickName());
						activity.mUserNameContent.setText(activity.detail.getWeiChatNickName());
						// Both an empty name and the literal text null hide the friend label;
						// INVISIBLE keeps its space so the layout does not shift.
						if("".equals(activity.detail.getSrcName())||"null".equals(activity.detail.getSrcName())){
							activity.mUserFriends.setVisibility(View.INVISIBLE);
						}else{
							activity.mUserFriends.setText("(" + activity.detail.getSrcName() + "的好友)");
						}
						activity.mGroupName.setText(activity.detail.getGroupName());
						//补全金额单位
						activity.mInsuranceFund.setText(activity.detail.getAmount() + "元");
						activity.mApplicationTime.setText(activity.detail.getApplyDate());
						activity.mEffectiveTime.setText(activity.detail.getHaveDate());
					}
				}
			}
		} catch (Exception e) {
			activity.dismissLoading();
			ToastUtils.showByType(1);
		}
	}
}
