/*
 * Alipay row of PersonInfoActivity, forwarding a debounced click to onClick, which decides
 * the action from the view id.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoAlipayClickListener extends DebouncingOnClickListener {
  final PersonInfoActivity$$ViewBinder binder;

  final PersonInfoActivity activity;

  PersonInfoAlipayClickListener(PersonInfoActivity$$ViewBinder binder,
      PersonInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
