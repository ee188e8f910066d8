/*
 * On a failed request, lets VolleyErrorListener handle the error with the parameter names not to
 * log, then dismisses the activity's dialog so it does not stay open.
 */
package com.jalnelio.friendsinsurance.discovery.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

class CreateGroupErrorListener extends VolleyErrorListener
{

  CreateGroupErrorListener(CreateGroupActivity activity, String... paramsNotLog)
  {
    super(paramsNotLog);
    this.activity = activity;
  }

  final CreateGroupActivity activity;

  @Override
  public void onErrorResponse(VolleyError error)
  {
    super.onErrorResponse(error);
    activity.dialog.dismiss();
  }
}
