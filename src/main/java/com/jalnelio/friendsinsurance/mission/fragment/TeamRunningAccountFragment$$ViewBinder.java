/*
 * ButterKnife binder that fills TeamRunningAccountFragment's three view fields from the inflated
 * layout in bind and sets them back to null in unbind.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class TeamRunningAccountFragment$$ViewBinder<T extends TeamRunningAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout, and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.cash_pool_number, "field 'mCashPool'");
    target.mCashPool = finder.castView(view, R.id.cash_pool_number, "field 'mCashPool'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override public void unbind(T target) {
    // After unbind these fields are null, so any response listener that still writes to them would
    // fail.
    target.mListView = null;
    target.mCashPool = null;
    target.mEmptyView = null;
  }
}
