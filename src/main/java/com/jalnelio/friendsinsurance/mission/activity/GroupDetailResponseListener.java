/*
 * Renders the group detail reply on GroupDetailActivity. Loading is dismissed first, and the
 * string is then parsed into the activity's groupDetailEntity. On status 0 the first data item
 * fills the wave view, title and member count and is saved to shared preferences, and the member
 * list fills the list view. Any other status, or any exception, hides the content and shows the
 * empty-content tip.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.mission.adapter.GroupDetailAdapter;
import com.jalnelio.friendsinsurance.mission.model.GroupDataBean;
import com.jalnelio.friendsinsurance.mission.model.GroupDetailEntity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.StringUtil;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class GroupDetailResponseListener implements Response.Listener {
    final GroupDetailActivity groupDetail;

    GroupDetailResponseListener(GroupDetailActivity activity) {
        super();
        this.groupDetail = activity;
    }

    @Override
    public void onResponse(Object o) {
        handleGroupDetailResponse((String) o);

    }

    public void handleGroupDetailResponse(String response) {
        // Loading is dismissed before the null check, so it goes away even when the reply is null.
        groupDetail.dismissLoading();
        if (response != null) {
            Log.d("Bonus", "GroupDetail response = === " + response);
            try {
                // The parse result is stored on the activity so other activity code can read it
                // later. If parsing throws, the field keeps its earlier value.
                groupDetail.groupDetailEntity = JSON.parseObject(response, GroupDetailEntity.class);
                if (groupDetail.groupDetailEntity != null && groupDetail.groupDetailEntity.getStatus() == 0) {
                    // Only the first data item is used. A null or empty data list throws here, and
                    // the catch then shows the empty-content tip and a toast.
                    GroupDataBean bean = groupDetail.groupDetailEntity.getData().get(0);
                    groupDetail.members = groupDetail.groupDetailEntity.getData1();
                    if (bean != null) {
                        // The percent string from getRefundration is converted to a double for the
                        // wave fill. The balance is rounded to 0 decimal places for the fund text.
                        groupDetail.mWaveView.setProgress(StringUtil.StringPercentToDouble(bean.getRefundration()));
                        groupDetail.mWaveView
                                .setTeamFund(StringUtil.rounding(bean.getRefundBalanceAmt(), 0));
                        // The "" prefix turns the getter's value into a String before it is stored
                        // under the team_currefundamt key.
                        SPUtils.put(groupDetail, groupDetail.getString(R.string.team_currefundamt),
                                "" + bean.getRefundBalanceAmt());
                        groupDetail.mTopbar.setTitle(bean.getGroupName());
                        // The count is shown over a fixed 10, so a group count of 7 displays as
                        // "7/10".
                        groupDetail.mGroupMemberNum.setText(bean.getGroupCount() + "/" + 10);
                        // The group id is read from get(0) again, which is the same item held in
                        // bean.
                        SPUtils.put(groupDetail, groupDetail.getResources().getString(R.string.detail_groupId),
                                "" + groupDetail.groupDetailEntity.getData().get(0).getGroupId());
                    }
                    // With a null or empty member list no adapter is set, so the list keeps
                    // whatever it showed before.
                    if (groupDetail.members != null && groupDetail.members.size() > 0) {
                        GroupDetailAdapter adapter = new GroupDetailAdapter(groupDetail, groupDetail.members);
                        groupDetail.mListView.setAdapter(adapter);
                        groupDetail.mListView.setBottomBar(groupDetail.mApply);
                    }
                    // Content becomes visible even when bean was null, in which case the header
                    // views keep their earlier values.
                    groupDetail.mForTip.setVisibility(View.GONE);
                    groupDetail.mContentRl.setVisibility(View.VISIBLE);
                } else {
                    //没有数据或状态不等于0，展示缺省页
                    groupDetail.mForTip.setVisibility(View.VISIBLE);
                    groupDetail.mContentRl.setVisibility(View.GONE);
                    groupDetail.mTipImg.setImageResource(R.drawable.no_content);
                    groupDetail.mTipMsg.setText(groupDetail.getString(R.string.not_get_content));
                }
            } catch (Exception e) {
                e.printStackTrace();
                //异常的话，也展示缺省页
                groupDetail.mForTip.setVisibility(View.VISIBLE);
                groupDetail.mContentRl.setVisibility(View.GONE);
                groupDetail.mTipImg.setImageResource(R.drawable.no_content);
                groupDetail.mTipMsg.setText(groupDetail.getString(R.string.not_get_content));
                ToastUtils.showByType(1);
            }
        }
    }
}
