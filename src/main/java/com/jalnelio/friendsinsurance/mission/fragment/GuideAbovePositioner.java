package com.jalnelio.friendsinsurance.mission.fragment;

import android.graphics.RectF;

import zhy.com.highlight.a_2;

/**
 * Places a mission guide tip above its target, from the target's left edge, in a band as high as
 * the target.
 */
class GuideAbovePositioner implements a_2.c {
    final MissionFragment fragment;

    GuideAbovePositioner(MissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(float rightMargin, float bottomMargin, RectF rectF, a_2.a marginInfo) {
        marginInfo.b = rectF.left;
        marginInfo.a = rectF.top - rectF.height();
    }
}
