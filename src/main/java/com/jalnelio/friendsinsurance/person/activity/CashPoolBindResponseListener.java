/*
 * Handles the reply to binding an Alipay account: loading is dismissed and the alipayaccount key
 * removed from the shared request map before the reply is examined. On status 0 the account is
 * saved under the memAlipay preference key, a success toast shows and the Alipay screen opens;
 * other statuses show nothing.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

class CashPoolBindResponseListener implements Response.Listener<String> {
  final CashPoolActivity activity;

  final Map params;

  final String account;

  CashPoolBindResponseListener(CashPoolActivity activity, Map params, String account) {
    this.activity = activity;
    this.params = params;
    this.account = account;
  }

  @Override
  public void onResponse(String response) {
    activity.dismissLoading();
    params.remove("alipayaccount");
    if(response != null){
      try{
        CommonEntity common = JSON.parseObject(response,CommonEntity.class);
        if(common != null){
          if(common.getStatus() == 0){
            // This saved value is what CashPoolResponseListener reads to choose between the
            // bind-first and withdraw button labels.
            SPUtils.put(activity,activity.getString(R.string.memAlipay),account);
            ToastUtils.show("支付宝绑定成功");
            Intent intent = new Intent(activity,AlipayActivity.class);
            activity.startActivity(intent);
          }
        }
      } catch (Exception e){
        e.printStackTrace();
        ToastUtils.showByType(1);
      }
    }
  }
}
