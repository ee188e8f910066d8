/*
 * Sends a debounced click on a bound DriverAddressActivity view to the activity's onClick, which
 * chooses the action from the clicked view's id.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DriverAddressClickListener extends DebouncingOnClickListener {
  final DriverAddressActivity$$ViewBinder binder;

  final DriverAddressActivity activity;

  DriverAddressClickListener(DriverAddressActivity$$ViewBinder binder, DriverAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
