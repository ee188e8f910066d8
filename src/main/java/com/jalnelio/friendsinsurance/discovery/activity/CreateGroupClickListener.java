/*
 * Debounced click handler attached to the create-group button; doClick hands the clicked view to
 * CreateGroupActivity.onClick, whose id switch then opens the input dialog.
 */
package com.jalnelio.friendsinsurance.discovery.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateGroupClickListener
  extends DebouncingOnClickListener
{
  final CreateGroupActivity$$ViewBinder binder;

  CreateGroupClickListener(CreateGroupActivity$$ViewBinder binder, CreateGroupActivity activity)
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
