/*
 * Validates the account typed into the Alipay input dialog and, when accepted, closes the dialog
 * and hands the account to the cash-pool activity to save.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.view.View;

import com.jalnelio.friendsinsurance.main.view.InputDialog;
import com.jalnelio.friendsinsurance.utils.util.StringUtil;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class CashPoolPayDialogClick implements View.OnClickListener {
  final CashPoolActivity activity;

  final InputDialog dialog;

  CashPoolPayDialogClick(CashPoolActivity activity,
      InputDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    String account = dialog.getInput();
    // Either a mobile number or an email address passes; anything else keeps the dialog open and
    // shows an error toast.
    if(StringUtil.isMobileNO(account) || StringUtil.checkEmail(account)){
      dialog.dismiss();
      activity.saveAlipayAccount(account);
    } else {
      ToastUtils.show("支付宝输入有误");
    }
  }
}
