/*
 * Handles the car-info save reply: removes the four car fields from the shared request map before
 * anything else, dismisses loading, then toasts the reply's data message.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

class CarInfoSaveResponseListener implements Response.Listener<String> {
  final CarInfoActivity activity;

  final Map params;

  CarInfoSaveResponseListener(CarInfoActivity activity, Map params) {
    this.activity = activity;
    this.params = params;
  }

  @Override
  public void onResponse(String response) {
    params.remove("licensecard");
    params.remove("licensecardregion");
    params.remove("dailyrunarea");
    params.remove("drivinglicenseurl");
    activity.dismissLoading();
    if (response != null) {
      try {
        CommonEntity common = JSON.parseObject(response, CommonEntity.class);
        if (common != null) {
          if (common.getStatus() == 2) {

          }
          // The message is shown for every parsed reply whatever its status; a parse failure
          // instead gets the ToastUtils.showByType(1) message.
          Toast.makeText(activity, common.getData(), Toast.LENGTH_SHORT).show();
        }
      } catch (Exception e) {
        e.printStackTrace();
        ToastUtils.showByType(1);
      }
    }
  }
}
