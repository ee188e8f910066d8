/*
 * Sends clicks from a third bound CashPoolActivity view to the activity's common onClick method,
 * once the ButterKnife base class has let the click through.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashPoolDebouncedClick3 extends DebouncingOnClickListener {
  final CashPoolActivity$$ViewBinder binder;

  final CashPoolActivity activity;

  CashPoolDebouncedClick3(CashPoolActivity$$ViewBinder binder, CashPoolActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
