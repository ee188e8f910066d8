/*
 * Runnable that calls showHighLightGuide on the held fragment each time it runs. It holds a strong
 * reference to that fragment until the Runnable itself is released.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

/**
 * 延迟显示高亮引导
 */
class ShowGuideOnTabShownRunnable implements Runnable {

    /**
     * Identical to ShowGuideRunnable; both run showHighLightGuide.
     */
    final DiscoveryFragment fragment;

    ShowGuideOnTabShownRunnable(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showHighLightGuide();
    }
}
