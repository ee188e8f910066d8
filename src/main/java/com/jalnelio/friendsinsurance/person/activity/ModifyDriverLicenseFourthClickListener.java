/*
 * Fourth click route for ModifyDriverLicenseActivity, forwarding a debounced click and its view to
 * onClick, where the view id selects the behaviour.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyDriverLicenseFourthClickListener extends DebouncingOnClickListener {
  final ModifyDriverLicenseActivity$$ViewBinder binder;

  final ModifyDriverLicenseActivity activity;

  ModifyDriverLicenseFourthClickListener(ModifyDriverLicenseActivity$$ViewBinder binder,
      ModifyDriverLicenseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
