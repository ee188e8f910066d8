/*
 * Forwards clicks on title_tv_right to FriendsFragment.onClick, which opens RuleActivity; the
 * ViewBinder attaches it, and the debouncing base class gates doClick.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightTextClickListener extends DebouncingOnClickListener {
  final FriendsFragment$$ViewBinder binder;
  final FriendsFragment fragment;

  RightTextClickListener(
    FriendsFragment$$ViewBinder viewBinder, FriendsFragment friendsFragment)
  {
    binder = viewBinder;
    fragment = friendsFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
