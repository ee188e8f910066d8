/*
 * Fills a MissionAdapter.ViewHolder's three fields from a row view and clears them in unbind. Each
 * view is looked up by id and cast to the field's type. The quoted text names the field in the
 * error raised when the view is missing or has the wrong type.
 */
package com.jalnelio.friendsinsurance.mission.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;

public class MissionAdapter$ViewHolder$$ViewBinder<T extends MissionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.plus_number, "field 'mPlusNumber'");
    target.mPlusNumber = finder.castView(view, R.id.plus_number, "field 'mPlusNumber'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.circle_progress, "field 'mCircleProgress'");
    target.mCircleProgress = finder.castView(view, R.id.circle_progress, "field 'mCircleProgress'");
  }

  @Override public void unbind(T target) {
    target.mPlusNumber = null;
    target.mTitle = null;
    target.mCircleProgress = null;
  }
}
