/*
 * Position callback for a secondary highlight tip. It ignores rateX and rateY and puts the tip's
 * top-left at the target's bottom-left corner. For example, a target with left 40 and bottom 120
 * gives margins of 40 and 120.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

//引导提示的位置回调
class GuideHighlightSecondaryPositioner implements HighLight.OnPosCallback {

    final DiscoveryFragment fragment;

    GuideHighlightSecondaryPositioner(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getPos(float rateX, float rateY, RectF targetBounds, HighLight.MarginInfo info) {
        info.leftMargin = targetBounds.left;
        info.topMargin = targetBounds.bottom;
    }
}
