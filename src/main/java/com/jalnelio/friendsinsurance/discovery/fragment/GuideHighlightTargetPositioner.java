package com.jalnelio.friendsinsurance.discovery.fragment;

import android.graphics.RectF;

import zhy.com.highlight.a_2;

//引导提示的位置回调
class GuideHighlightTargetPositioner implements a_2.c {

    /**
     * Places the tip at the left and bottom of the highlighted target.
     */
    final DiscoveryFragment fragment;

    GuideHighlightTargetPositioner(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(float rateX, float rateY, RectF targetBounds, a_2.a info) {
        //targetBounds：目标范围，提示位置取其左边和底边
        info.b = targetBounds.left;
        info.a = targetBounds.bottom;
    }
}
