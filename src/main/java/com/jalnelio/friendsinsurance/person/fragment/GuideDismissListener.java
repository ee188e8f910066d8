/*
 * When the person-page highlight guide is clicked, this stores 1 in preferences under the key read
 * from the guide_person string resource. It then removes the highlight, clears the fragment's
 * reference to it and hides its view.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import zhy.com.highlight.HighLight;

class GuideDismissListener implements HighLight.OnClickCallback {
  final PersonFragment fragment;

  GuideDismissListener(PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick() {
    SPUtils.put(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.guide_person), 1);
    fragment.mHighLight.remove();
    fragment.mHighLight = null;
    fragment.mHighLightView.setVisibility(View.GONE);
  }
}
