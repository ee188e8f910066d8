/*
 * Handles the quote-check reply on GroupDetailActivity. On status 0 it logs an analytics event and
 * opens the quote page in AdverWebViewActivity, using the app's base parameters as the query
 * string. Any other status shows a dialog with the reply's data text, and that dialog's button
 * reloads the apply status. A null reply or null entity does nothing.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.activity.AdverWebViewActivity;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;
import com.jalnelio.friendsinsurance.utils.util.VeryfyUtil;
import com.umeng.analytics.MobclickAgent;

class QuotedPriceResponseListener implements Response.Listener {
    final GroupDetailActivity activity;

    QuotedPriceResponseListener(GroupDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        handleQuotedPriceResponse((String) o);
    }

    public void handleQuotedPriceResponse(String response) {
        if (response != null) {
            try {
                Log.d("Bonus", "checkQuotedPrice response === " + response);
                CommonEntity entity = JSON.parseObject(response, CommonEntity.class);
                if (entity != null) {
                    if (entity.getStatus() == 0) {
                        //如果能询价就跳转询价页面
                        MobclickAgent.onEvent(activity, activity.getString(R.string.tag_join_insurance_quoted));

                        Intent intent = new Intent(activity, AdverWebViewActivity.class);
                        // The query string is built by VeryfyUtil.createLinkString from
                        // ParamsManager's base parameters, taken through the application context
                        // rather than the activity.
                        String url = "https://www.quotes.example/fis-web/jsp/addQuotedCarInfo.html?" + VeryfyUtil.createLinkString(ParamsManager
                                .getSingleton(BaseApplication.getContext()).getBaseParams());
                        Log.d("Bonus", "url ==== " + url);
                        intent.putExtra("url", url);
                        activity.startActivity(intent);
                    } else {
                        //不能询价时弹框提示
                        MessageDialog dialog = new MessageDialog(activity).builder();
                        // setPositiveButton receives the object returned by builder(), which is
                        // the same object that is shown and later dismissed.
                        dialog.setTitle(activity.getString(R.string.prompt), Gravity.CENTER)
                                .setMsg(entity.getData(), Gravity.CENTER)
                                .setPositiveButton(activity.getString(R.string.i_know), new QuotedPriceOkListener(this, dialog)).show();
                    }
                }
            } catch (Exception e) {
                // Any exception from the branches above ends up here, not only a parse error, and
                // each one triggers the second parse.
                e.printStackTrace();
                //解析出错时再解析一次，提示返回的data内容
                if (response != null) {
                    // On failure the reply is parsed again just to toast its data; a reply that is
                    // not JSON gets the data error toast.
                    try {
                        CommonEntity entity = JSON.parseObject(response, CommonEntity.class);
                        if (entity != null) {
                            // This line is only reached when parsing now succeeds, which means the
                            // first failure happened after parsing. The toast text is the raw data
                            // field.
                            Toast.makeText(activity, entity.getData(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception parseError) {
                        ToastUtils.showByType(1);
                    }
                }
            }
        }
    }
}
