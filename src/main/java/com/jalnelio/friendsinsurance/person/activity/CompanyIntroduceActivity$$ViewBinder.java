/*
 * Connects CompanyIntroduceActivity's layout to its four fields, throwing at bind time if any id
 * is missing. Only the back image gets a debouncing click listener that forwards to
 * target.onClick.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnelio.friendsinsurance.R;

public class CompanyIntroduceActivity$$ViewBinder<T extends CompanyIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.title_image_left, "field 'mBackImg' and method 'onClick'");
    target.mBackImg = finder.castView(view, R.id.title_image_left, "field 'mBackImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.app_version, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.app_version, "field 'mVersion'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'mPhoneNum'");
    target.mPhoneNum = finder.castView(view, R.id.phone_number, "field 'mPhoneNum'");
  }

  /**
   * Clears the fields only; the listener on the back image stays in place and still holds target.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mBackImg = null;
    target.mVersion = null;
    target.mPhoneNum = null;
  }
}
