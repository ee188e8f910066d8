/*
 * Sets the highlight guide tip's margins from the highlighted area alone, by the same rule as
 * GuideHighlightOffsetListener.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>朋友页引导提示的位置监听器</b></p>
 * <p>按高亮区域的左边和底边设置提示的位置</p>
 */

class GuideHighlightPositionListener implements HighLight.OnPosCallback {
    final FriendsFragment fragment;

    GuideHighlightPositionListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getPos(float dx, float dy, RectF rectF, HighLight.MarginInfo marginInfo) {
        // For a rectangle with left 40 and bottom 120, the tip is laid out 40 from the left and
        // 120 from the top; dx and dy are not read.
        marginInfo.leftMargin = rectF.left;
        marginInfo.topMargin = rectF.bottom;
    }
}
