/*
 * Connects DriverAddressActivity's annotated fields and handlers to its views. bind looks up each
 * view by id in source and casts it into the target's field. It also attaches listeners that
 * forward back-image clicks to onClick and list row clicks to onItemClick. unbind clears the
 * fields again.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.R;

public class DriverAddressActivity$$ViewBinder<T extends com.jalnelio.friendsinsurance.person.activity.DriverAddressActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so all five views
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopbar'");
    target.mTopbar = finder.castView(view, R.id.top_bar, "field 'mTopbar'");
    view = finder.findRequiredView(source, R.id.title_image_left, "field 'mBackImg' and method 'onClick'");
    target.mBackImg = finder.castView(view, R.id.title_image_left, "field 'mBackImg'");
    // The debouncing listener runs before onClick, which then applies its own isTimesClick check.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(final android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(android.widget.AdapterView<?> p0, View p1, int p2,
            long p3) {
          // Only the row position is forwarded; the adapter view, row view and row id are dropped.
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.sidebar, "field 'mSideBar'");
    target.mSideBar = finder.castView(view, R.id.sidebar, "field 'mSideBar'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'mDialog'");
    target.mDialog = finder.castView(view, R.id.dialog, "field 'mDialog'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mTopbar = null;
    target.mBackImg = null;
    target.mListView = null;
    target.mSideBar = null;
    target.mDialog = null;
  }
}
