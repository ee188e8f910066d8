/*
 * Fills the ten view fields of a TopBarLayout from the views under source, and clears them again
 * in unbind. bind looks up each id with findRequiredView, which throws if the id is absent, then
 * casts the view to the field's type. The quoted field name only feeds error messages. The fields
 * are assigned directly, so they must stay non-private and in this package.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class TopBarLayout$$ViewBinder<T extends com.jalnelio.friendsinsurance.main.view.TopBarLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is fetched before the cast, so a missing id and a wrong view type give separate
    // errors naming the field.
    view = finder.findRequiredView(source, R.id.title_image_left, "field 'mLeftImage'");
    target.mLeftImage = finder.castView(view, R.id.title_image_left, "field 'mLeftImage'");
    view = finder.findRequiredView(source, R.id.title_image_right, "field 'mRightImage'");
    target.mRightImage = finder.castView(view, R.id.title_image_right, "field 'mRightImage'");
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'mLeftText'");
    target.mLeftText = finder.castView(view, R.id.title_tv_left, "field 'mLeftText'");
    view = finder.findRequiredView(source, R.id.title_tv_left_center, "field 'mLeftCenterText'");
    target.mLeftCenterText = finder.castView(view, R.id.title_tv_left_center, "field 'mLeftCenterText'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'mRightText'");
    target.mRightText = finder.castView(view, R.id.title_tv_right, "field 'mRightText'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_tv, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_search, "field 'mSearch'");
    target.mSearch = finder.castView(view, R.id.title_search, "field 'mSearch'");
    view = finder.findRequiredView(source, R.id.title_msg_count, "field 'mMsgCount'");
    target.mMsgCount = finder.castView(view, R.id.title_msg_count, "field 'mMsgCount'");
    view = finder.findRequiredView(source, R.id.top_bar_rl, "field 'mTopBarRl'");
    target.mTopBarRl = finder.castView(view, R.id.top_bar_rl, "field 'mTopBarRl'");
    view = finder.findRequiredView(source, R.id.search_ll, "field 'mSearchContent'");
    target.mSearchContent = finder.castView(view, R.id.search_ll, "field 'mSearchContent'");
  }

  @Override
  public void unbind(T target) {
    // After this every field is null, so TopBarLayout setters that use a view without checking it
    // need bind to have run.
    target.mLeftImage = null;
    target.mRightImage = null;
    target.mLeftText = null;
    target.mLeftCenterText = null;
    target.mRightText = null;
    target.mTitle = null;
    target.mSearch = null;
    target.mMsgCount = null;
    target.mTopBarRl = null;
    target.mSearchContent = null;
  }
}
