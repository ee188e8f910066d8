/*
 * Hands a debounced click on one of ModifyDriverLicenseActivity's bound views to its onClick with
 * the clicked view. The view id then decides which action runs.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyDriverLicenseFirstClickListener extends DebouncingOnClickListener {
  final ModifyDriverLicenseActivity$$ViewBinder binder;

  final ModifyDriverLicenseActivity activity;

  ModifyDriverLicenseFirstClickListener(ModifyDriverLicenseActivity$$ViewBinder binder,
      ModifyDriverLicenseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
