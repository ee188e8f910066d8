/*
 * Calls showGuide once the UI thread runs it, after onActivityCreated posts it to mTopBar.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

class ShowGuideRunnable implements Runnable {
  final FriendsFragment fragment;

  ShowGuideRunnable(FriendsFragment friendsFragment) {
    fragment = friendsFragment;
  }

  @Override
  public void run() {
    fragment.showGuide();
  }
}
