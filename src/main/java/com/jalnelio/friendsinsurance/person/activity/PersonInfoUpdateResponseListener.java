/*
 * Handles the reply to a personal-info update. It dismisses loading and removes the three sent
 * fields from the params map, and on status 0 saves the Alipay account, ID card number and member
 * name to preferences under string-resource keys. The server message is shown as a toast for any
 * parsed status.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

class PersonInfoUpdateResponseListener implements Response.Listener {
  final PersonInfoActivity activity;

  final Map params;

  /**
   * The three values are captured when the request is built, so what gets stored is what was sent,
   * not what the form holds when the reply arrives.
   */
  final String alipayAccount;

  final String cardNo;

  final String memberName;

  PersonInfoUpdateResponseListener(PersonInfoActivity activity, Map params, String alipayAccount,
      String cardNo, String memberName) {
    this.activity = activity;
    this.params = params;
    this.alipayAccount = alipayAccount;
    this.cardNo = cardNo;
    this.memberName = memberName;
  }

  public void handleResponse(String s) {
      activity.dismissLoading();
      // Removed before parsing, so the keys are gone even when the body is null or cannot be
      // parsed.
      params.remove("mbrname");
      params.remove("mbridcardnumber");
      params.remove("alipayaccount");
      if (s != null) {
        try {
          CommonEntity entity = JSON.parseObject(s, CommonEntity.class);
          if (entity != null && entity.getStatus() == 0) {
            SPUtils.put(activity, activity.getString(R.string.memAlipay), alipayAccount);
            SPUtils.put(activity, activity.getString(R.string.memCardNo), cardNo);
            SPUtils.put(activity, activity.getString(R.string.mbrName), memberName);
          }
          // If parsing gives null, getData() throws here and the catch shows
          // ToastUtils.showByType(1) instead.
          Toast.makeText(activity, entity.getData(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
          e.printStackTrace();
          ToastUtils.showByType(1);
        }
      }
    }

  @Override
  public void onResponse(Object o) {
    handleResponse((String) o);
  }
}
