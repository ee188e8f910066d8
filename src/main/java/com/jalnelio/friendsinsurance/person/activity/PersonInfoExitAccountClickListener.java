/*
 * Exit-account row of PersonInfoActivity; clicks too close together are dropped, the rest go to
 * onClick and its switch on the view id.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoExitAccountClickListener extends DebouncingOnClickListener {
  final PersonInfoActivity$$ViewBinder binder;

  final PersonInfoActivity activity;

  PersonInfoExitAccountClickListener(PersonInfoActivity$$ViewBinder binder,
      PersonInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
