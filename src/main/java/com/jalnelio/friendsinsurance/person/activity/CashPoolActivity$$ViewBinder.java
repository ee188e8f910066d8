/*
 * Connects CashPoolActivity's layout to its fields and its single click method. bind finds and
 * casts each view, and for the withdraw, rule and back ids installs a debouncing listener that
 * forwards the view to target.onClick, where the id switch picks the action. unbind clears the
 * fields and must follow bind.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalnelio.friendsinsurance.R;

public class CashPoolActivity$$ViewBinder<T extends CashPoolActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.withDraw, "field 'mWithDraw' and method 'onClick'");
    target.mWithDraw = finder.castView(view, R.id.withDraw, "field 'mWithDraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rule, "field 'mRule' and method 'onClick'");
    target.mRule = finder.castView(view, R.id.rule, "field 'mRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.withDraw_cash, "field 'mWithDrawCash'");
    target.mWithDrawCash = finder.castView(view, R.id.withDraw_cash, "field 'mWithDrawCash'");
    view = finder.findRequiredView(source, R.id.expected_return, "field 'mExpectedReturn'");
    target.mExpectedReturn = finder.castView(view, R.id.expected_return, "field 'mExpectedReturn'");
    // The back image has no field in CashPoolActivity, so only its click is wired; it still must
    // exist in the layout or binding throws.
    view = finder.findRequiredView(source, R.id.title_image_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the listeners stay on the views and still reference target.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.mWithDraw = null;
    target.mRule = null;
    target.mWithDrawCash = null;
    target.mExpectedReturn = null;
  }
}
