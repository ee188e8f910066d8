/*
 * Wires StationLetterDetailActivity to its layout: bind looks up each view by id, casts it to the
 * field's type and stores it on the activity, and attaches click listeners to the back image,
 * allow and reject buttons and tip image, each forwarding to the activity's onClick. unbind clears
 * the same fields. ButterKnife.bind in onCreate drives this class, so it must run after
 * setContentView, or the lookups find nothing.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.person.view.CircleImageView;

/**
 * The type parameter lets subclasses of the activity reuse this binder.
 */
public class StationLetterDetailActivity$$ViewBinder<T extends StationLetterDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, naming the field in the message; castView then
    // casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    // The description names onClick too because this view also gets a listener below.
    view = finder.findRequiredView(source, R.id.title_image_left, "field 'mBackImg' and method 'onClick'");
    target.mBackImg = finder.castView(view, R.id.title_image_left, "field 'mBackImg'");
    // Each clickable view gets its own listener instance, all calling target.onClick.
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tips, "field 'mTips'");
    target.mTips = finder.castView(view, R.id.tips, "field 'mTips'");
    view = finder.findRequiredView(source, R.id.icon, "field 'mHeadIcon'");
    target.mHeadIcon = finder.castView(view, R.id.icon, "field 'mHeadIcon'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_name_content, "field 'mUserNameContent'");
    target.mUserNameContent = finder.castView(view, R.id.user_name_content, "field 'mUserNameContent'");
    view = finder.findRequiredView(source, R.id.user_friends, "field 'mUserFriends'");
    target.mUserFriends = finder.castView(view, R.id.user_friends, "field 'mUserFriends'");
    view = finder.findRequiredView(source, R.id.group_name, "field 'mGroupName'");
    target.mGroupName = finder.castView(view, R.id.group_name, "field 'mGroupName'");
    view = finder.findRequiredView(source, R.id.insurance_fund, "field 'mInsuranceFund'");
    target.mInsuranceFund = finder.castView(view, R.id.insurance_fund, "field 'mInsuranceFund'");
    view = finder.findRequiredView(source, R.id.application_time, "field 'mApplicationTime'");
    target.mApplicationTime = finder.castView(view, R.id.application_time, "field 'mApplicationTime'");
    view = finder.findRequiredView(source, R.id.effective_time, "field 'mEffectiveTime'");
    target.mEffectiveTime = finder.castView(view, R.id.effective_time, "field 'mEffectiveTime'");
    // The allow and reject buttons share onClick with the others; the view id tells them apart.
    view = finder.findRequiredView(source, R.id.btn_allow, "field 'mAllowBtn' and method 'onClick'");
    target.mAllowBtn = finder.castView(view, R.id.btn_allow, "field 'mAllowBtn'");
    view.setOnClickListener(new AllowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_reject, "field 'mRejectBtn' and method 'onClick'");
    target.mRejectBtn = finder.castView(view, R.id.btn_reject, "field 'mRejectBtn'");
    view.setOnClickListener(new RejectClickListener(this, target));
    // mDashLine is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.dash_line, "field 'mDashLine'");
    target.mDashLine = view;
    view = finder.findRequiredView(source, R.id.group_content_rl, "field 'mContentRl'");
    target.mContentRl = finder.castView(view, R.id.group_content_rl, "field 'mContentRl'");
    view = finder.findRequiredView(source, R.id.content_ll, "field 'mContentLl'");
    target.mContentLl = finder.castView(view, R.id.content_ll, "field 'mContentLl'");
    // mForTip, mTipImg and mTipMsg make up the tip panel that the error listeners and the offline
    // path fill in.
    view = finder.findRequiredView(source, R.id.for_tip, "field 'mForTip'");
    target.mForTip = finder.castView(view, R.id.for_tip, "field 'mForTip'");
    // Tapping the tip image reloads the detail, which lets the failure tip act as a retry button.
    view = finder.findRequiredView(source, R.id.tip_img, "field 'mTipImg' and method 'onClick'");
    target.mTipImg = finder.castView(view, R.id.tip_img, "field 'mTipImg'");
    view.setOnClickListener(new TipImgClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tip_msg, "field 'mTipMsg'");
    target.mTipMsg = finder.castView(view, R.id.tip_msg, "field 'mTipMsg'");
  }

  /**
   * Nulls each field bind set, in the same order, so the activity drops its view references.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mBackImg = null;
    target.mTips = null;
    target.mHeadIcon = null;
    target.mUserName = null;
    target.mUserNameContent = null;
    target.mUserFriends = null;
    target.mGroupName = null;
    target.mInsuranceFund = null;
    target.mApplicationTime = null;
    target.mEffectiveTime = null;
    target.mAllowBtn = null;
    target.mRejectBtn = null;
    target.mDashLine = null;
    target.mContentRl = null;
    target.mContentLl = null;
    target.mForTip = null;
    target.mTipImg = null;
    target.mTipMsg = null;
  }
}
