/*
 * Sends each click that survives ButterKnife's debouncing on to ExpectedReturnActivity's onClick,
 * which decides by view id what to do.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpectedReturnClickListener extends DebouncingOnClickListener {
  final ExpectedReturnActivity$$ViewBinder binder;
  final ExpectedReturnActivity target;

  ExpectedReturnClickListener(final ExpectedReturnActivity$$ViewBinder binder, final ExpectedReturnActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}
