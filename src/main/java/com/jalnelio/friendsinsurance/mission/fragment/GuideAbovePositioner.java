package com.jalnelio.friendsinsurance.mission.fragment;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * Places a mission guide tip above its target, from the target's left edge, in a band as high as
 * the target.
 */
class GuideAbovePositioner implements HighLight.OnPosCallback {
    final MissionFragment fragment;

    GuideAbovePositioner(MissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.leftMargin = rectF.left;
        marginInfo.topMargin = rectF.top - rectF.height();
    }
}
