package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightTextClickListener extends DebouncingOnClickListener {
  final DiscoveryFragment$$ViewBinder viewBinder;
  final DiscoveryFragment fragment;

  RightTextClickListener(DiscoveryFragment$$ViewBinder binder, DiscoveryFragment target) {
    viewBinder = binder;
    fragment = target;
  }

  @Override public void doClick(View p0) {
    fragment.onclick(p0);
  }
}
