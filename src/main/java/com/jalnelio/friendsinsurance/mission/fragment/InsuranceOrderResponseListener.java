/*
 * Volley success callback for an insurance-order request from MissionFragment. On status 0 it
 * opens AdverWebViewActivity with an order-list URL. The URL is built from the stored user id, a
 * key that VeryfyUtil.getInsuranceMd5 derives from that id, the shared base parameters from
 * ParamsManager, and a fixed source key. Any other status shows the server's data text in a
 * one-button MessageDialog, which InsuranceOrderDismissListener closes.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.activity.AdverWebViewActivity;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;
import com.jalnelio.friendsinsurance.utils.util.VeryfyUtil;

import java.util.Map;

class InsuranceOrderResponseListener implements Response.Listener {
    final MissionFragment fragment;

    InsuranceOrderResponseListener(MissionFragment fragment) {
        this.fragment = fragment;
    }

    public void handleInsuranceOrderResponse(String response) {
        if (response != null) {
            // Here the null check sits outside the try, so a null body does nothing at all, is not
            // logged and shows no toast.
            Log.d("Bonus", "insuranceOrder response ==== " + response);
            try {
                CommonEntity entity = JSON.parseObject(response, CommonEntity.class);
                if (entity != null) {
                    if (entity.getStatus() == 0) {
                        Intent intent1 = new Intent(this.fragment.getActivity(), AdverWebViewActivity.class);
                        // Falls back to an empty user id when none is stored, and the URL is still
                        // built and opened with that empty value.
                        String userId = (String) SPUtils.get(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.userId), "");
                        // This inner catch only covers URL building. If it fails, the activity
                        // still starts, just without a url extra.
                        try {
                            String icz_key = VeryfyUtil.getInsuranceMd5(userId);
                            Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
                            StringBuilder builder = new StringBuilder();
                            // The query order is icz_uid, then the base parameters joined by
                            // createLinkString, then icz_key, then sourceKey. The userId is
                            // appended exactly as read, with no encoding at this level.
                            builder.append("https://h5.orders.example/H5/orderlist.html").append("?icz_uid=").append(userId).append("&")
                                    .append(VeryfyUtil.createLinkString(params)).append("&icz_key=").append(icz_key)
                                    .append("&sourceKey=").append("YOUR_SOURCE_KEY");
                            intent1.putExtra("url", builder.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        this.fragment.startActivity(intent1);
                    } else {
                        // The instance returned by init() is the one stored, filled in and handed
                        // to the dismiss listener, so its button closes that dialog.
                        MessageDialog messageDialog = new MessageDialog(this.fragment.getActivity()).init();
                        messageDialog.setMessage(entity.getData(), Gravity.CENTER)
                                .setPositiveButton(this.fragment.getActivity().getString(R.string.i_know),
                                        new InsuranceOrderDismissListener(this, messageDialog))
                                .show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showByType(1);
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes a string request. A non-String body would throw here, outside the
        // handler's try.
        handleInsuranceOrderResponse((String) response);
    }
}
