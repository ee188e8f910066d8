/*
 * Position callback for the highlight guide that puts the tip's top-left corner at the highlighted
 * rectangle's bottom-left. For a rectangle with left 40 and bottom 120, the margins become 40 and
 * 120; dx and dy are ignored.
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

class GuideHighlightOffsetListener implements HighLight.OnPosCallback {
    final FriendsFragment fragment;

    GuideHighlightOffsetListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getPos(float dx, float dy, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.leftMargin = rectF.left;
        marginInfo.topMargin = rectF.bottom;
    }
}
