package com.jalnelio.friendsinsurance.main.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.VeryfyUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Handles the quote check: status 0 opens the quote web page, and any other status shows the
 * server's message in a dialog.
 */
class QuotedPriceResponseListener implements Response.Listener<String> {
    QuotedPriceResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    final MainActivity activity;

    @Override
    public void onResponse(String response) {
        if (response != null) {
            try {
                Log.d("Bonus", "checkQuotedPrice response === " + response);

                CommonEntity commonEntity = JSON.parseObject(response, CommonEntity.class);
                if (commonEntity != null) {
                    if (commonEntity.getStatus() == 0) {
                        MobclickAgent.onEvent(activity, activity.getString(R.string.tag_mission_insurance_quoted));
                        Intent windowIntent = new Intent(activity, AdverWebViewActivity.class);
                        String url = "https://www.app-host.example/fis-web/jsp/addQuotedCarInfo.html";
                        // The base request parameters are added as a query string, so the web page
                        // gets the same user parameters as API calls.
                        url += "?" + VeryfyUtil.createLinkString(ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams());

                        Log.d("Bonus", "url ==== " + url);
                        windowIntent.putExtra("url", url);
                        activity.startActivity(windowIntent);
                    } else {
                        // The dialog is final so that its own button listener can close it.
                        final MessageDialog dialog = new MessageDialog(activity).builder();
                        dialog.setTitle(activity.getString(R.string.prompt), Gravity.CENTER)
                                .setMessage(commonEntity.getData(), Gravity.CENTER)
                                .setPositiveButton(activity.getString(R.string.i_know), new QuotedPriceDialogListener(this, dialog))
                                .show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (response != null) {
                    CommonEntity commonEntity = JSON.isValidObject(response) ? JSON.parseObject(response, CommonEntity.class) : null;
                    if (commonEntity != null) {
                        Toast.makeText(activity, commonEntity.getData(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
