/*
 * Forwards a click on a view bound in WithDrawRuleActivity to the activity's onClick method, after
 * the ButterKnife debouncing base class has filtered out rapid repeat clicks.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawRuleDebouncedClick extends DebouncingOnClickListener {
  final WithDrawRuleActivity$$ViewBinder binder;

  final WithDrawRuleActivity activity;

  WithDrawRuleDebouncedClick(WithDrawRuleActivity$$ViewBinder binder,
      WithDrawRuleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
