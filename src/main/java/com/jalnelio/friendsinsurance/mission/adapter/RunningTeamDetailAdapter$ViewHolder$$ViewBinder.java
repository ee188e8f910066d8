/*
 * Fills a RunningTeamDetailAdapter.ViewHolder's five fields from a row view and nulls them in
 * unbind. bind finds each view by id and casts it to the field's type. The quoted text names the
 * field in the error raised when a view is missing or has the wrong type.
 */
package com.jalnelio.friendsinsurance.mission.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class RunningTeamDetailAdapter$ViewHolder$$ViewBinder<T extends RunningTeamDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.person_icon, "field 'mPersonIcon'");
    target.mPersonIcon = finder.castView(view, R.id.person_icon, "field 'mPersonIcon'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.info_type, "field 'mInfoType'");
    target.mInfoType = finder.castView(view, R.id.info_type, "field 'mInfoType'");
    view = finder.findRequiredView(source, R.id.info_fund, "field 'mInfoFund'");
    target.mInfoFund = finder.castView(view, R.id.info_fund, "field 'mInfoFund'");
  }

  /**
   * Clearing the fields stops the holder from keeping the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mDate = null;
    target.mPersonIcon = null;
    target.mUserName = null;
    target.mInfoType = null;
    target.mInfoFund = null;
  }
}
