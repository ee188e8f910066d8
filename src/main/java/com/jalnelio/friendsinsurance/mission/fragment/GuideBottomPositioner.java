package com.jalnelio.friendsinsurance.mission.fragment;

import android.graphics.RectF;

import zhy.com.highlight.a_2;

/**
 * Places a mission guide tip under its target, from the target's left edge.
 */
class GuideBottomPositioner implements a_2.c {
    final MissionFragment fragment;

    GuideBottomPositioner(MissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(float rightMargin, float bottomMargin, RectF rectF, a_2.a marginInfo) {
        marginInfo.b = rectF.left;
        marginInfo.a = rectF.bottom;
    }
}
