/*
 * Debouncing click handler created by MissionFragment's generated view binder. Each click that the
 * ButterKnife base class lets through is forwarded to the fragment's onClick with the clicked
 * view.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MissionButtonClickListener extends DebouncingOnClickListener {
  private MissionFragment$$ViewBinder binder;

  private MissionFragment fragment;

  MissionButtonClickListener(MissionFragment$$ViewBinder binder, MissionFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks that it does not filter out as rapid
   * repeats.
   */
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
