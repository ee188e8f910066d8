/*
 * Forwards a click on a bound AboutUsActivity view to the activity's onClick with the clicked
 * view; DebouncingOnClickListener drops clicks that follow too closely before doClick runs.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsClickListener extends DebouncingOnClickListener {
  final AboutUsActivity$$ViewBinder binder;

  final AboutUsActivity activity;

  AboutUsClickListener(AboutUsActivity$$ViewBinder binder, AboutUsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
