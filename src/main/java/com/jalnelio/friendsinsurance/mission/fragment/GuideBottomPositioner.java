package com.jalnelio.friendsinsurance.mission.fragment;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * Places a mission guide tip under its target, from the target's left edge.
 */
class GuideBottomPositioner implements HighLight.OnPosCallback {
    final MissionFragment fragment;

    GuideBottomPositioner(MissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.leftMargin = rectF.left;
        marginInfo.topMargin = rectF.bottom;
    }
}
