package com.jalnelio.friendsinsurance.mission.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import zhy.com.highlight.HighLight;

/**
 * A tap on the mission guide: records it as shown, removes it and hides its anchor views.
 */
class GuideDismissListener implements HighLight.OnClickCallback {
    final MissionFragment fragment;

    GuideDismissListener(MissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        SPUtils.put(fragment.getActivity(), fragment.getActivity().getString(R.string.guide_mission), 1);
        fragment.highLightGuide.remove();
        fragment.highLightGuide = null;
        fragment.mHighLightView.setVisibility(View.GONE);
        fragment.mHighLightView2.setVisibility(View.GONE);
    }
}
