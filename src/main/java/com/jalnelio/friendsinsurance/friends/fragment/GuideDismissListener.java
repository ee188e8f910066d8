/*
 * Click callback for the friends-page highlight guide. When clicked, it writes a preference flag,
 * removes the overlay, clears the fragment's reference to the overlay and hides the fragment's
 * guide view.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import zhy.com.highlight.HighLight;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.fragment
 * <p><b>朋友页引导提示结束时的监听器</b></p>
 * <p>结束时，取消提示，并做标记</p>
 */

class GuideDismissListener implements HighLight.OnClickCallback {
    final FriendsFragment fragment;

    GuideDismissListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        // Stores 1 under the key held in the guide_friends string resource; getActivity() must be
        // non-null here or this line throws.
        SPUtils.put(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.guide_friends), 1);
        fragment.highLight.remove();
        fragment.highLight = null;
        fragment.mHighLightView.setVisibility(View.GONE);
    }
}
