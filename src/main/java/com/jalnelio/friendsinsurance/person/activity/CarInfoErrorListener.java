/*
 * When a car-info request fails, lets the VolleyErrorListener base class handle the error with the
 * tags given at construction, then dismisses the activity's loading indicator.
 */
package com.jalnelio.friendsinsurance.person.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

class CarInfoErrorListener extends VolleyErrorListener {
  final CarInfoActivity activity;

  CarInfoErrorListener(CarInfoActivity activity, String... params) {
    super(params);
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    super.onErrorResponse(error);
    activity.dismissLoading();
  }
}
