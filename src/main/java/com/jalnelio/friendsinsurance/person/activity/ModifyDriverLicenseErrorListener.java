/*
 * When the license request fails, the base VolleyErrorListener handling runs first. The same
 * request-specific keys the success listener removes are then dropped from the params map, picked
 * by sourceType and jumpUrl, and loading is dismissed.
 */
package com.jalnelio.friendsinsurance.person.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

import java.util.Map;

class ModifyDriverLicenseErrorListener extends VolleyErrorListener {
  final ModifyDriverLicenseActivity activity;

  final Map params;

  ModifyDriverLicenseErrorListener(ModifyDriverLicenseActivity activity, String[] tags, Map params) {
    super(tags);
    this.activity = activity;
    this.params = params;
  }

  @Override
  public void onErrorResponse(VolleyError p0) {
    super.onErrorResponse(p0);
    // If the map is reused, skipping this would leave the last request's keys in the next one.
    if ("icz".equals(activity.sourceType) && !"".equals(activity.jumpUrl)) {
      params.remove("runLicenseUrl");
      params.remove("quotedId");
    } else {
      params.remove("licensecard");
      params.remove("licensecardregion");
      params.remove("dailyrunarea");
      params.remove("drivinglicenseurl");
    }
    activity.dismissLoading();
  }
}
