/*
 * On a failed car-info save, lets the base class handle the error, then removes the four car
 * fields from the shared request map and dismisses loading; the success listener removes the same
 * keys, so either outcome leaves the map without them.
 */
package com.jalnelio.friendsinsurance.person.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

import java.util.Map;

class CarInfoSaveErrorListener extends VolleyErrorListener {
  final CarInfoActivity activity;

  final Map params;

  CarInfoSaveErrorListener(CarInfoActivity activity, String[] tags,
      Map params) {
    super(tags);
    this.activity = activity;
    this.params = params;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    super.onErrorResponse(error);
    params.remove("licensecard");
    params.remove("licensecardregion");
    params.remove("dailyrunarea");
    params.remove("drivinglicenseurl");
    activity.dismissLoading();
  }
}
