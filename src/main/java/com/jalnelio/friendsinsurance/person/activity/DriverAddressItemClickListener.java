/*
 * Turns a list row tap into DriverAddressActivity.onItemClick with only the position. The parent,
 * view and row id are dropped, so the activity looks the item up by index. These taps are not
 * debounced.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;
import android.widget.AdapterView;

class DriverAddressItemClickListener implements AdapterView.OnItemClickListener {
  final DriverAddressActivity$$ViewBinder binder;

  final DriverAddressActivity activity;

  DriverAddressItemClickListener(DriverAddressActivity$$ViewBinder binder,
      DriverAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
    activity.onItemClick(p2);
  }
}
