package com.jalnelio.friendsinsurance.discovery.fragment;

/**
 * 延迟显示高亮引导
 */
class DelayedRefreshRunnable implements Runnable {

    /**
     * Identical to DelayedLoadRunnable; both run showHighLightGuide.
     */
    final DiscoveryFragment fragment;

    DelayedRefreshRunnable(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showHighLightGuide();
    }
}
