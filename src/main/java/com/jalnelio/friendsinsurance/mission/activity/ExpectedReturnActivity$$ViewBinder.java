/*
 * Wires ExpectedReturnActivity's close image to its layout. bind looks the view up, stores it in
 * mClose and routes its clicks to onClick through ButterKnife's debouncing listener. unbind clears
 * the field again.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class ExpectedReturnActivity$$ViewBinder<T extends com.jalnelio.friendsinsurance.mission.activity.ExpectedReturnActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout has no close view, so
    // this id and the layout must stay in step.
    view = finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
    target.mClose = finder.castView(view, R.id.close, "field 'mClose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mClose = null;
  }
}
