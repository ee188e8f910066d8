/*
 * Third click route for ModifyDriverLicenseActivity; clicks too close to the last one are dropped,
 * the rest go to onClick, which switches on the view id.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyDriverLicenseThirdClickListener extends DebouncingOnClickListener {
  final ModifyDriverLicenseActivity$$ViewBinder binder;

  final ModifyDriverLicenseActivity activity;

  ModifyDriverLicenseThirdClickListener(ModifyDriverLicenseActivity$$ViewBinder binder,
      ModifyDriverLicenseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
