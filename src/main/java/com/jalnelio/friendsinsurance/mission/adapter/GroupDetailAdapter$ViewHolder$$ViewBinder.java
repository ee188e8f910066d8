/*
 * Fills a GroupDetailAdapter.ViewHolder's five fields from a row view and clears them again in
 * unbind. bind looks up each view by id and casts it to the field's type. The quoted text names
 * the field in the error raised when a view is missing or has the wrong type.
 */
package com.jalnelio.friendsinsurance.mission.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class GroupDetailAdapter$ViewHolder$$ViewBinder<T extends GroupDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.person_icon, "field 'mPersonIcon'");
    target.mPersonIcon = finder.castView(view, R.id.person_icon, "field 'mPersonIcon'");
    view = finder.findRequiredView(source, R.id.returnAmt, "field 'mReturnAmt'");
    target.mReturnAmt = finder.castView(view, R.id.returnAmt, "field 'mReturnAmt'");
    view = finder.findRequiredView(source, R.id.returnPercentage, "field 'mReturnPercent'");
    target.mReturnPercent = finder.castView(view, R.id.returnPercentage, "field 'mReturnPercent'");
    view = finder.findRequiredView(source, R.id.indemnityamt, "field 'mIndemnity'");
    target.mIndemnity = finder.castView(view, R.id.indemnityamt, "field 'mIndemnity'");
    view = finder.findRequiredView(source, R.id.cash_pool, "field 'mCashPool'");
    target.mCashPool = finder.castView(view, R.id.cash_pool, "field 'mCashPool'");
  }

  /**
   * Nulling every field lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mPersonIcon = null;
    target.mReturnAmt = null;
    target.mReturnPercent = null;
    target.mIndemnity = null;
    target.mCashPool = null;
  }
}
