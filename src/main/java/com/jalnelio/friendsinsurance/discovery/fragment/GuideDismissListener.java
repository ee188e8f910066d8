/*
 * Dismiss callback for the Discovery highlight guide. It saves 1 under the key named by
 * R.string.guide_discovery through SPUtils. It then removes the overlay, clears the fragment's
 * highLight reference and hides both highlight anchor views.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import zhy.com.highlight.HighLight;

/**
 * 消失监听回调
 */
class GuideDismissListener implements HighLight.OnClickCallback {

    final DiscoveryFragment fragment;

    GuideDismissListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        //将引导图已显示的标识置为1，本地存储该数据
        SPUtils.put(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.guide_discovery), 1);
        // remove() must run before the field is cleared, because afterwards the fragment holds no
        // reference to the overlay.
        fragment.highLight.remove();
        fragment.highLight = null;
        fragment.mHighLightView.setVisibility(View.GONE);
        fragment.mHighLightView2.setVisibility(View.GONE);
    }
}
