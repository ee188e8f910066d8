package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final DiscoveryFragment$$ViewBinder viewBinder;
  final DiscoveryFragment fragment;

  SearchClickListener(DiscoveryFragment$$ViewBinder binder, DiscoveryFragment target) {
    viewBinder = binder;
    fragment = target;
  }

  @Override public void doClick(View p0) {
    fragment.onclick(p0);
  }
}
