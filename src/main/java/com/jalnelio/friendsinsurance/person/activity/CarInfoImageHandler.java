/*
 * Receives messages on the handler's thread and, for message code 4, records a driver-license
 * upload result on the car-info screen.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.os.Handler;
import android.os.Message;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

class CarInfoImageHandler extends Handler {
  final CarInfoActivity activity;

  CarInfoImageHandler(CarInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 4:
        // For code 4 the message's obj must hold a String or this cast throws; that string is
        // stored under the driver_license_url preference key.
        String result = (String) msg.obj;
        activity.mDriverLicense.setText(R.string.result_license_upload);
        SPUtils.put(activity, activity.getString(R.string.driver_license_url),result);
        break;
      default:
        break;
    }
  }
}
