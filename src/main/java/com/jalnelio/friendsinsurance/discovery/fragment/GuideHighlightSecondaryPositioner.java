package com.jalnelio.friendsinsurance.discovery.fragment;

import android.graphics.RectF;

import zhy.com.highlight.a_2;

//引导提示的位置回调
class GuideHighlightSecondaryPositioner implements a_2.c {

    /**
     * Same placement as the first target: tip at the target's left edge and bottom edge.
     */
    final DiscoveryFragment fragment;

    GuideHighlightSecondaryPositioner(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(float rateX, float rateY, RectF targetBounds, a_2.a info) {
        info.b = targetBounds.left;
        info.a = targetBounds.bottom;
    }
}
