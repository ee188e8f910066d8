/*
 * Second click route for ModifyDriverLicenseActivity: a debounced click reaches the shared
 * onClick, which picks the action by the clicked view's id.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyDriverLicenseSecondClickListener extends DebouncingOnClickListener {
  final ModifyDriverLicenseActivity$$ViewBinder binder;

  final ModifyDriverLicenseActivity activity;

  ModifyDriverLicenseSecondClickListener(ModifyDriverLicenseActivity$$ViewBinder binder,
      ModifyDriverLicenseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
