package com.jalnelio.friendsinsurance.person.fragment;

import android.view.View;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import zhy.com.highlight.a_2;

class GuideDismissListener implements a_2.b {
  final PersonFragment fragment;

  GuideDismissListener(PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    SPUtils.put(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.guide_person), 1);
    fragment.mHighLight.c();
    fragment.mHighLight = null;
    fragment.mHighLightView.setVisibility(View.GONE);
  }
}
