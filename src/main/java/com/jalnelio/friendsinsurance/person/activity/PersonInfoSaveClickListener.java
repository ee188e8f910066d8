/*
 * Save button of PersonInfoActivity, handing a debounced click and its view to onClick,
 * which chooses the behaviour by view id.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoSaveClickListener extends DebouncingOnClickListener {
  final PersonInfoActivity$$ViewBinder binder;

  final PersonInfoActivity activity;

  PersonInfoSaveClickListener(PersonInfoActivity$$ViewBinder binder,
      PersonInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
