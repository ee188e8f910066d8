/*
 * Handles the server reply after the driver-license data is sent from ModifyDriverLicenseActivity.
 * It first strips the request-specific keys from the params map so the next send starts without
 * them, dismisses loading, then parses a CommonEntity. Status 0 saves the license URL and either
 * shows a quote dialog (source "icz") or opens CarInfoActivity; status 1 shows a failure label and
 * the server message.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

class ModifyDriverLicenseSaveListener implements Response.Listener {
  final ModifyDriverLicenseActivity activity;

  final Map params;

  final String url;

  ModifyDriverLicenseSaveListener(ModifyDriverLicenseActivity activity, Map params, String url) {
    this.activity = activity;
    this.params = params;
    this.url = url;
  }

  public void handleSaveResponse(String s) {
    // The key sets match ModifyDriverLicenseErrorListener. Source "icz" with a jumpUrl other than
    // "" drops runLicenseUrl and quotedId, any other case drops the four license fields; a null
    // jumpUrl also takes the first branch, since !"".equals(null) is true.
    if ("icz".equals(activity.sourceType) && !"".equals(activity.jumpUrl)) {
      params.remove("runLicenseUrl");
      params.remove("quotedId");
    } else {
      params.remove("licensecard");
      params.remove("licensecardregion");
      params.remove("dailyrunarea");
      params.remove("drivinglicenseurl");
    }

    activity.dismissLoading();
    if (s != null) {
      try {
        CommonEntity entity = JSON.parseObject(s, CommonEntity.class);
        // Status 2, or any status other than 0 and 1, changes nothing beyond the dismissed
        // loading.
        if (entity != null && entity.getStatus() != 2) {
          if (entity.getStatus() == 0) {
            //保存行驶证地址
            SPUtils.put(activity, activity.getString(R.string.driver_license_url), url);
            if ("icz".equals(activity.sourceType)) {
              activity.mUpLoad.setText("报价成功");
              //自定义消息弹框
              MessageDialog messageDialog = new MessageDialog(activity).builder();
              // getData() supplies the dialog text, and its button leads to MainActivity through
              // ModifyDriverLicenseDialogClickListener.
              messageDialog.setMessage(entity.getData(), Gravity.CENTER)
                      .setPositiveButton(activity.getString(R.string.i_know),new ModifyDriverLicenseDialogClickListener(this, messageDialog)).show();
            } else {
              activity.mUpLoad.setText("上传成功");
              Intent intent = new Intent(activity, CarInfoActivity.class);
              intent.putExtra("auth_again", "auth_again");
              activity.startActivity(intent);
              // Finishing keeps the back button from returning to the upload form.
              activity.finish();
            }
          } else if (entity.getStatus() == 1) {
            if ("icz".equals(activity.sourceType)) {
              activity.mUpLoad.setText("报价失败");
            } else {
              activity.mUpLoad.setText("上传失败");
            }
            Toast.makeText(activity, entity.getData(), Toast.LENGTH_SHORT).show();
          }
        }
      } catch (Exception e) {
        // Parse or UI errors are printed and reported with ToastUtils.showByType(1).
        e.printStackTrace();
        ToastUtils.showByType(1);
      }
    }
  }

  @Override
  public void onResponse(Object o) {
    handleSaveResponse((String) o);
  }
}
