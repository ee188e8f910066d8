/*
 * Connects the three views of the running account layout to the fields of
 * PersonalRunningAccountFragment by resource id. bind looks up each view in the source and fails
 * with the given field description if it is missing or of the wrong type. unbind sets the same
 * three fields back to null, and none of these views gets a click listener.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

/**
 * ViewBinding for {@link PersonalRunningAccountFragment}
 */
public class PersonalRunningAccountFragment$$ViewBinder<T extends PersonalRunningAccountFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mListView = finder.castView(finder.<View>findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
        target.mCashPool = finder.castView(finder.<View>findRequiredView(source, R.id.cash_pool_number, "field 'mCashPool'"), R.id.cash_pool_number, "field 'mCashPool'");
        target.mEmptyView = finder.castView(finder.<View>findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind(T target) {
        target.mListView = null;
        target.mCashPool = null;
        target.mEmptyView = null;
    }
}
