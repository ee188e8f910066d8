/*
 * Forwards clicks on share_wechat to FriendsFragment.onClick, which calls shareToWeChat; the
 * ViewBinder attaches it, and the debouncing base class gates doClick.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeChatShareClickListener extends DebouncingOnClickListener {
  final FriendsFragment$$ViewBinder binder;

  final FriendsFragment fragment;

  WeChatShareClickListener(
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
