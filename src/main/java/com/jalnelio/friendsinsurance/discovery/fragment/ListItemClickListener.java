package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
  final DiscoveryFragment$$ViewBinder viewBinder;
  final DiscoveryFragment fragment;

  ListItemClickListener(DiscoveryFragment$$ViewBinder binder, DiscoveryFragment target) {
    viewBinder = binder;
    fragment = target;
  }

  @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
    fragment.onItemClick(p2);
  }
}
