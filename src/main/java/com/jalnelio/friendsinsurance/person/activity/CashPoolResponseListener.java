/*
 * Fills the cash-pool screen from a status 0 reply's first data entry: withdrawable and expected
 * amounts are shown to two decimals, the withdrawable amount is cached in preferences, and the
 * withdraw button is set from that amount and the saved Alipay account.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.mission.model.MissionCashPoolDataBean;
import com.jalnelio.friendsinsurance.mission.model.MissionCashPoolEntity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class CashPoolResponseListener implements Response.Listener<String> {
  final CashPoolActivity activity;

  CashPoolResponseListener(CashPoolActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    if (response != null) {
      Log.d("Bonus", "cash pool response ===== " + response);
      try {
        MissionCashPoolEntity entity = JSON.parseObject(response,MissionCashPoolEntity.class);
        if (entity != null) {
          if (entity.getStatus() == 0 ){
            MissionCashPoolDataBean dataBean = entity.getData().get(0);
            if(dataBean != null){
              // The format string %1$.2f renders its first argument with two decimals, so 12.5
              // shows as 12.50.
              activity.mWithDrawCash.setText(String.format("%1$.2f",dataBean.getCashWithdrawalAmt()));
              activity.mExpectedReturn.setText(String.format("%1$.2f",dataBean.getCurrefundamt()));
              SPUtils.put(activity, activity.getString(R.string.cashWithdrawalAmt), String.format("%1$.2f",dataBean.getCashWithdrawalAmt()));
              // An amount of zero or less disables the button and leaves its label unchanged.
              if(dataBean.getCashWithdrawalAmt() <= 0){
                activity.mWithDraw.setEnabled(false);
              } else {
                activity.alipayAccount = (String) SPUtils.get(activity, activity.getString(R.string.memAlipay), "");
                activity.mWithDraw.setEnabled(true);
                // An empty saved account, including no saved value at all, gives the bind-first
                // label; any other account gives the plain withdraw label.
                if("".equals(activity.alipayAccount)){
                  activity.mWithDraw.setText("绑定支付宝取现");
                } else {
                  activity.mWithDraw.setText("提现");
                }
              }
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
        ToastUtils.showByType(1);
      }
    }
  }
}
