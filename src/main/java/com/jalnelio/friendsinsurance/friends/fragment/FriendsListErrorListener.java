/*
 * Handles a failed friend-list request: after the VolleyErrorListener base handles the error with
 * the URLs it was given, it dismisses the toast and shows the empty view with a failure message.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.view.View;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

class FriendsListErrorListener extends VolleyErrorListener {
  final FriendsFragment fragment;

  FriendsListErrorListener(FriendsFragment friendsFragment, String... urls) {
    super(urls);
    fragment = friendsFragment;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    super.onErrorResponse(error);
    fragment.dismissToast();
    fragment.mEmptyLL.setVisibility(View.VISIBLE);
    fragment.mEmptyView.setText("获取数据失败!");
  }
}
