/*
 * Forwards a debounced click on a bound PersonInfoActivity view to its onClick with the clicked
 * view, where the view id picks the action.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoBackClickListener extends DebouncingOnClickListener {
  final PersonInfoActivity$$ViewBinder binder;

  final PersonInfoActivity activity;

  PersonInfoBackClickListener(PersonInfoActivity$$ViewBinder binder, PersonInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
