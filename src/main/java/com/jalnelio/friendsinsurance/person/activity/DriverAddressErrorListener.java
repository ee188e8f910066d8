/*
 * When the city request fails, VolleyErrorListener first handles the error with the given tags,
 * then the activity's loading indicator is dismissed so the screen is not left waiting.
 */
package com.jalnelio.friendsinsurance.person.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

class DriverAddressErrorListener extends VolleyErrorListener {
  final DriverAddressActivity activity;

  DriverAddressErrorListener(DriverAddressActivity activity, String... tags) {
    super(tags);
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError p0) {
    super.onErrorResponse(p0);
    activity.dismissLoading();
  }
}
