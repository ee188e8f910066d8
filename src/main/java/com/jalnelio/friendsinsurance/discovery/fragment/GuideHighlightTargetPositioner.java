/*
 * Position callback for the main highlight tip. It ignores rateX and rateY and sets the tip's
 * margins from the target rectangle, so the tip sits directly under the target.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

//引导提示的位置回调
class GuideHighlightTargetPositioner implements HighLight.OnPosCallback {

    final DiscoveryFragment fragment;

    GuideHighlightTargetPositioner(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getPos(float rateX, float rateY, RectF targetBounds, HighLight.MarginInfo info) {
        //targetBounds：目标范围，提示位置取其左边和底边
        info.leftMargin = targetBounds.left;
        // For example, targetBounds with left 16 and bottom 200 gives leftMargin 16 and topMargin
        // 200.
        info.topMargin = targetBounds.bottom;
    }
}
