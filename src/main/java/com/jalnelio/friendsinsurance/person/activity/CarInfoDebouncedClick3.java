/*
 * Sends clicks from a third bound CarInfoActivity view to the activity's common onClick method,
 * once the debouncing ButterKnife base class has accepted the click.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarInfoDebouncedClick3 extends DebouncingOnClickListener {
  final CarInfoActivity$$ViewBinder binder;

  final CarInfoActivity activity;

  CarInfoDebouncedClick3(CarInfoActivity$$ViewBinder binder, CarInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
