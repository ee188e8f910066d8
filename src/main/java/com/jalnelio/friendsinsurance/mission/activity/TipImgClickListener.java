/*
 * Attached to the tip image, this listener forwards each debounced tap to the detail activity's
 * onClick, which reloads the detail or shows the no-network tip again.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TipImgClickListener extends DebouncingOnClickListener {
  final StationLetterDetailActivity$$ViewBinder binder;
  final StationLetterDetailActivity target;

  TipImgClickListener(final StationLetterDetailActivity$$ViewBinder binder,
      final StationLetterDetailActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}
