/*
 * Debounced click adapter from MissionFragment's generated binder. Every accepted click is
 * delegated to the fragment's onClick, with the clicked view as argument.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MissionItemClickListener extends DebouncingOnClickListener {
  private MissionFragment$$ViewBinder binder;

  private MissionFragment fragment;

  MissionItemClickListener(MissionFragment$$ViewBinder binder, MissionFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The ButterKnife base class invokes this only for clicks that it has not suppressed as rapid
   * repeats.
   */
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
