package com.jalnelio.friendsinsurance.friends.fragment;

import android.graphics.RectF;

import zhy.com.highlight.a_2;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>朋友页引导提示的位置监听器</b></p>
 * <p>按高亮区域的左边和底边设置提示的位置</p>
 */

class GuideHighlightPositionListener implements a_2.c {
    final FriendsFragment fragment;

    GuideHighlightPositionListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(float dx, float dy, RectF rectF, a_2.a marginInfo) {
        // Places the tip at the highlighted area's left edge; dx and dy are ignored.
        marginInfo.b = rectF.left;
        // Uses the area's bottom edge, so the tip sits just below the highlight.
        marginInfo.a = rectF.bottom;
    }
}
