/*
 * Passes the list view's item clicks to FriendsFragment.onItemClick with only the position; the
 * ViewBinder attaches it to the list, and unlike the click listeners it does no debouncing.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
  final FriendsFragment$$ViewBinder binder;
  final FriendsFragment fragment;

  ListItemClickListener(
    FriendsFragment$$ViewBinder viewBinder, FriendsFragment friendsFragment)
  {
    binder = viewBinder;
    fragment = friendsFragment;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    fragment.onItemClick(position);
  }
}
