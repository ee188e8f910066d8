/*
 * Handles the insurance-order response for PersonFragment. A status-0 response opens
 * AdverWebViewActivity with a "url" extra built from the saved user id, the base request params
 * and a key from VeryfyUtil.getInsuranceMd5. Any other status shows the server's data text in a
 * MessageDialog with a dismiss-only button. A body that fails to parse, or any other exception
 * outside the URL step, shows the generic toast type 1.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.content.Intent;
import android.util.Log;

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

    final PersonFragment fragment;

    InsuranceOrderResponseListener(PersonFragment personfragment) {
        fragment = personfragment;
    }

    public void handleResponse(String response) {
        if (response != null) {
            Log.d("Bonus", "insuranceOrder response ==== " + response);
            try {
                CommonEntity commonentity = JSON.parseObject(response, CommonEntity.class);
                if (commonentity != null) {
                    if (commonentity.getStatus() == 0) {
                        Intent intent = new Intent(fragment.getActivity(), AdverWebViewActivity.class);
                        String userId = (String) SPUtils.get(fragment.getActivity(), fragment.getActivity().getString(R.string.userId), "");
                        // If building the URL throws, the activity still starts, but without a
                        // "url" extra, because startActivity sits outside this inner try.
                        try {
                            String insuranceMd5 = VeryfyUtil.getInsuranceMd5(userId);
                            Map<String, String> baseParams = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
                            StringBuilder builder = new StringBuilder();
                            // The query order is icz_uid, then the base params joined by
                            // createLinkString, then icz_key, then sourceKey. For a user id of 42,
                            // the query starts with icz_uid=42&.
                            builder.append("https://orders.example/H5/orderlist.html").append("?icz_uid=").append(userId).append("&").append(VeryfyUtil.createLinkString(baseParams)).append("&icz_key=").append(insuranceMd5).append("&sourceKey=").append("YOUR_SOURCE_KEY");
                            intent.putExtra("url", builder.toString());
                        }
                        catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        fragment.startActivity(intent);
                    } else {
                     // Non-zero status: the server's data text becomes the dialog message.
                     MessageDialog messagedialog = (new MessageDialog(fragment.getActivity())).builder();
                     messagedialog.setMsg(commonentity.getData(), 17).setPositiveButton(fragment.getActivity().getString(R.string.i_know), new InsuranceDialogOkListener(this, messagedialog)).show();
                    }
                }
            }
            catch (Exception exception1) {
                exception1.printStackTrace();
                // Reached by a parse failure, and also by an exception thrown while starting the
                // activity or building the dialog.
                ToastUtils.showByType(1);
            }
        }
    }

    @Override
    public void onResponse(Object obj) {
        // The cast assumes a String request, and any other body type throws ClassCastException
        // here.
        handleResponse((String) obj);
    }
}
