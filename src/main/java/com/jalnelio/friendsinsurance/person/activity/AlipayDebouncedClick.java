/*
 * Forwards a click on a view bound in AlipayActivity to the activity's onClick method, after the
 * ButterKnife debouncing base class has filtered out rapid repeat clicks.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayDebouncedClick extends DebouncingOnClickListener {
  final AlipayActivity$$ViewBinder binder;

  final AlipayActivity activity;

  AlipayDebouncedClick(AlipayActivity$$ViewBinder binder, AlipayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
