/*
 * Passes a debounced click on a bound CompanyIntroduceActivity view to its onClick, so one switch
 * on the view id handles every bound view of that screen.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyIntroduceClickListener extends DebouncingOnClickListener {
  final CompanyIntroduceActivity$$ViewBinder binder;

  final CompanyIntroduceActivity activity;

  CompanyIntroduceClickListener(CompanyIntroduceActivity$$ViewBinder binder,
      CompanyIntroduceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
