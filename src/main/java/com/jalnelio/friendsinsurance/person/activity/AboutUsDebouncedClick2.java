/*
 * Passes a second bound AboutUsActivity view's clicks on to the activity's onClick method, after
 * the ButterKnife base class has filtered out rapid repeat clicks.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsDebouncedClick2 extends DebouncingOnClickListener {
  final AboutUsActivity$$ViewBinder binder;

  final AboutUsActivity activity;

  AboutUsDebouncedClick2(AboutUsActivity$$ViewBinder binder, AboutUsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
