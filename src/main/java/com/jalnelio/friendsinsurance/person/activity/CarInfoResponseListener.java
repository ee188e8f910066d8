/*
 * Fills the car-info screen from the server's car-info reply: loading is dismissed first, then a
 * status 0 reply's first data entry supplies the plate region, plate, daily running area and
 * license audit status. The audit status sets the license row's label and clickability, and the
 * attached picture URL is stored in preferences under the driver_license_url key.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.person.model.CarInfoDataBean;
import com.jalnelio.friendsinsurance.person.model.CarInfoEntity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class CarInfoResponseListener implements Response.Listener<String> {
  final CarInfoActivity activity;

  CarInfoResponseListener(CarInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    activity.dismissLoading();
    if(response != null){
      Log.d("Bonus","carinfo response ===== "+response);
      try{
        CarInfoEntity entity = JSON.parseObject(response,CarInfoEntity.class);
        if(entity != null){
          if(entity.getStatus() == 0){
            // Only the first entry of the data list is read; an empty or absent list throws here
            // and ends in the ToastUtils.showByType(1) message below.
            CarInfoDataBean carInfoData = entity.getData().get(0);
            if(carInfoData != null){
              activity.mShortProvince.setText(carInfoData.getLicenseCardRegion());
              String carCard = carInfoData.getLicenseCard();
              // A null or empty plate leaves whatever the field already shows.
              if (null != carCard && carCard.length() > 0) {
                activity.mCarNumber.setText(carCard);
              }
              if(carInfoData.getDailyRunArea()!=null){
                activity.mDriverAddress.setText(carInfoData.getDailyRunArea());
              }
              // An absent audit status matches none of the statuses below.
              activity.licenseStatus = carInfoData.getAuditStatus();
              // Statuses 0 and 3 share a label and make the row clickable, status 2 does likewise
              // with its own label, and status 1 changes only the label, leaving clickability as
              // it was.
              if ("0".equals(activity.licenseStatus) || "3".equals(activity.licenseStatus)) {
                activity.mDriverLicense.setText("去审核");
                activity.mDriverLicenseRl.setClickable(true);
              } else if ("1".equals(activity.licenseStatus)) {
                activity.mDriverLicense.setText("待审核");
              } else if ("2".equals(activity.licenseStatus)) {
                activity.mDriverLicense.setText("审核通过");
                activity.mDriverLicenseRl.setClickable(true);
              }
              if (carInfoData.getAttachPicUrl() != null) {
                SPUtils.put(activity,activity.getString(R.string.driver_license_url),carInfoData.getAttachPicUrl());
              }
            }
          }
        }
      } catch (Exception e){
        e.printStackTrace();
        ToastUtils.showByType(1);
      }
    }
  }
}
