/*
 * Debounced click handler attached to the title_image_left view; doClick hands the view to
 * CreateGroupActivity.onClick, whose id switch then finishes the activity.
 */
package com.jalnelio.friendsinsurance.discovery.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateGroupBackClickListener
  extends DebouncingOnClickListener
{
  final CreateGroupActivity$$ViewBinder binder;

  CreateGroupBackClickListener(CreateGroupActivity$$ViewBinder binder, CreateGroupActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }

  final CreateGroupActivity activity;

  @Override
  public void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
