/*
 * Second click route for AboutUsActivity: a debounced click is handed to the same onClick, which
 * tells the views apart by their id.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsSecondClickListener extends DebouncingOnClickListener {
  final AboutUsActivity$$ViewBinder binder;

  final AboutUsActivity activity;

  AboutUsSecondClickListener(AboutUsActivity$$ViewBinder binder, AboutUsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
