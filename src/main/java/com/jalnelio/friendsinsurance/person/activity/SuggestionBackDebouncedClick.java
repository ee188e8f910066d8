/*
 * Forwards clicks on a view bound in SuggestionActivity to the activity's shared onClick method,
 * after the ButterKnife debouncing base class has filtered out rapid repeat clicks.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SuggestionBackDebouncedClick extends DebouncingOnClickListener {
  final SuggestionActivity$$ViewBinder binder;

  final SuggestionActivity activity;

  SuggestionBackDebouncedClick(SuggestionActivity$$ViewBinder binder, SuggestionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
