/*
 * Wraps the fragment's showGuide in a Runnable, so the call can be queued and run later instead of
 * at construction.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>显示朋友页面的引导</b></p>
 */

class ShowGuideOnTabShownRunnable implements Runnable {
    final FriendsFragment fragment;

    ShowGuideOnTabShownRunnable(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showGuide();
    }
}
