/*
 * Connects GroupDetailActivity's fields and handlers to its layout. bind resolves eleven views by
 * id, casts each one to its field's type and attaches listeners, and unbind nulls the same eleven
 * fields. Four views (back image, wave view, apply text and right title text) all forward taps to
 * the single onClick, which tells them apart by id. The list forwards only the item position to
 * onItemClick and drops the parent, view and row id.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class GroupDetailActivity$$ViewBinder<T extends com.jalnelio.friendsinsurance.mission.activity.GroupDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field description when the id is missing, and castView
    // throws likewise when the view has the wrong type. A layout change therefore fails at bind
    // time, not on first use.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopbar'");
    target.mTopbar = finder.castView(view, R.id.top_bar, "field 'mTopbar'");
    view = finder.findRequiredView(source, R.id.title_image_left, "field 'mBackImg' and method 'onClick'");
    target.mBackImg = finder.castView(view, R.id.title_image_left, "field 'mBackImg'");
    // ButterKnife's debouncing listener drops further clicks until the main thread has run its
    // posted reset. This is on top of the isTimesClick check inside onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.waveView, "field 'mWaveView' and method 'onClick'");
    target.mWaveView = finder.castView(view, R.id.waveView, "field 'mWaveView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.apply, "field 'mApply' and method 'onClick'");
    target.mApply = finder.castView(view, R.id.apply, "field 'mApply'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          // Only p2, the row position, reaches onItemClick, which uses it as an index into
          // members.
          target.onItemClick(p2
          );
        }
      });
    view = finder.findRequiredView(source, R.id.team_member_count, "field 'mGroupMemberNum'");
    target.mGroupMemberNum = finder.castView(view, R.id.team_member_count, "field 'mGroupMemberNum'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'mRightText' and method 'onClick'");
    target.mRightText = finder.castView(view, R.id.title_tv_right, "field 'mRightText'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.content_rl, "field 'mContentRl'");
    target.mContentRl = finder.castView(view, R.id.content_rl, "field 'mContentRl'");
    view = finder.findRequiredView(source, R.id.for_tip, "field 'mForTip'");
    target.mForTip = finder.castView(view, R.id.for_tip, "field 'mForTip'");
    view = finder.findRequiredView(source, R.id.tip_img, "field 'mTipImg'");
    target.mTipImg = finder.castView(view, R.id.tip_img, "field 'mTipImg'");
    view = finder.findRequiredView(source, R.id.tip_msg, "field 'mTipMsg'");
    target.mTipMsg = finder.castView(view, R.id.tip_msg, "field 'mTipMsg'");
  }

  /**
   * Clears every bound field so the activity stops holding the views. The listeners set in bind
   * stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTopbar = null;
    target.mBackImg = null;
    target.mWaveView = null;
    target.mApply = null;
    target.mListView = null;
    target.mGroupMemberNum = null;
    target.mRightText = null;
    target.mContentRl = null;
    target.mForTip = null;
    target.mTipImg = null;
    target.mTipMsg = null;
  }
}
