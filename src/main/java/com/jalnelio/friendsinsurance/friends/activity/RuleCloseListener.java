/*
 * Passes each click on the close view to RuleActivity.onClick through doClick, the hook that
 * DebouncingOnClickListener calls.
 */
package com.jalnelio.friendsinsurance.friends.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RuleCloseListener extends DebouncingOnClickListener{
  final RuleActivity$$ViewBinder viewBinder;

  final RuleActivity activity;

  RuleCloseListener(RuleActivity$$ViewBinder viewBinder,RuleActivity activity){
    this.viewBinder=viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view){
    activity.onClick(view);
  }
}
