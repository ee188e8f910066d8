/*
 * Confirms logout from PersonInfoActivity. It dismisses the dialog, clears the stored personal
 * data, finishes every activity ActivityStackManager tracks, then starts LoginActivity.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.content.Intent;
import android.view.View;

import com.jalnelio.friendsinsurance.main.activity.LoginActivity;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.utils.activity.ActivityStackManager;
import com.jalnelio.friendsinsurance.utils.util.AppUtils;

/**
 * 退出
 */
class PersonInfoLogoutClickListener implements View.OnClickListener {
  final PersonInfoActivity activity;

  final MessageDialog dialog;

  PersonInfoLogoutClickListener(PersonInfoActivity activity, MessageDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View p0) {
    dialog.dismiss();
    //清空所有信息
    AppUtils.clearPersonInfoSp(activity);
    // 关闭所有页面
    ActivityStackManager.getInstance().finishAllActivity();
    //跳转到login页面
    Intent intent = new Intent(activity, LoginActivity.class);
    // Starting from an activity already asked to finish is allowed, because finish only schedules
    // its destruction, so the login screen still opens.
    activity.startActivity(intent);
  }
}
