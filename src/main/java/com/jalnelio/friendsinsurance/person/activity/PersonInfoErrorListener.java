/*
 * When a personal-info update fails, the base VolleyErrorListener handling runs, the three fields
 * the success listener removes are dropped from the params map, and loading is dismissed; nothing
 * is saved to preferences.
 */
package com.jalnelio.friendsinsurance.person.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

import java.util.Map;

class PersonInfoErrorListener extends VolleyErrorListener {
  final PersonInfoActivity activity;

  final Map params;

  PersonInfoErrorListener(PersonInfoActivity activity, String[] tags, Map params) {
    super(tags);
    this.activity = activity;
    this.params = params;
  }

  @Override
  public void onErrorResponse(VolleyError p0) {
    super.onErrorResponse(p0);
    params.remove("mbrname");
    params.remove("mbridcardnumber");
    params.remove("alipayaccount");
    activity.dismissLoading();
  }
}
