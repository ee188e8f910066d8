/*
 * Binds AlipayActivity's top-bar field and attaches a debouncing click listener on the back image
 * that forwards to onClick. The back image has no field, so unbind clears only mTopBar. A layout
 * missing either id makes findRequiredView fail with the quoted description.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class AlipayActivity$$ViewBinder<T extends com.jalnelio.friendsinsurance.person.activity.AlipayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTopBar = finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'"), R.id.top_bar, "field 'mTopBar'");
    view = (View) finder.findRequiredView(source, R.id.title_image_left, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTopBar = null;
  }
}
