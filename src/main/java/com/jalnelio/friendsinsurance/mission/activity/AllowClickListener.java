/*
 * Forwards clicks on the allow button, once ButterKnife's debouncing has filtered rapid repeats,
 * to the detail activity's shared onClick, where the view id picks the action.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllowClickListener extends DebouncingOnClickListener {
  final StationLetterDetailActivity$$ViewBinder binder;
  final StationLetterDetailActivity target;

  AllowClickListener(final StationLetterDetailActivity$$ViewBinder binder,
      final StationLetterDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}
