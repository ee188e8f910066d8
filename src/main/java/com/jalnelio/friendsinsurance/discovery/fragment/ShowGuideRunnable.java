/*
 * Runnable that calls showHighLightGuide on the fragment it holds whenever it is run.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

/**
 * 延迟显示高亮引导
 */
class ShowGuideRunnable implements Runnable {

    final DiscoveryFragment fragment;

    ShowGuideRunnable(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showHighLightGuide();
    }
}
