/*
 * ID card row of PersonInfoActivity: a debounced click reaches the shared onClick, which
 * tells views apart by their id.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoIdCardClickListener extends DebouncingOnClickListener {
  final PersonInfoActivity$$ViewBinder binder;

  final PersonInfoActivity activity;

  PersonInfoIdCardClickListener(PersonInfoActivity$$ViewBinder binder,
      PersonInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
