/*
 * Volley success callback for the car-insurance order check. On status 0 it opens
 * AdverWebViewActivity with a signed order-list URL in the "url" extra. That URL is built from the
 * stored user id, the base parameters from ParamsManager, an MD5 sign from
 * VeryfyUtil.getInsuranceMd5 and a fixed sourceKey. Any other status shows the server's data text
 * in a dialog closed by QuotedWaitDismissListener. A parse or UI failure is logged and shown
 * through ToastUtils.showByType(1).
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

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

    final DiscoveryFragment fragment;

    InsuranceOrderResponseListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 请求回调
     * @param object
     */
    @Override
    public void onResponse(Object object) {
        handleInsuranceOrderResponse((String) object);
    }

    /**
     * 处理响应信息
     * @param response
     */
    public void handleInsuranceOrderResponse(String response) {
        // A null body is ignored; nothing is logged or shown.
        if (response != null) {
            Log.d("Bonus", "insuranceOrder response ==== " + response);
            try {
                CommonEntity commonEntity = JSON.parseObject(response, CommonEntity.class);
                if (commonEntity != null) {
                    int code = commonEntity.getStatus();
                    if(code == 0) {
                        //跳到车险订单列表页面
                        Intent intentOrderCarIns = new Intent(fragment.getActivity(), AdverWebViewActivity.class);
                        //获取当前登录的id
                        String userId = (String) SPUtils.get(fragment.getActivity(), fragment.getActivity().getString(R.string.userId), "");
                        // If signing or building the parameters throws, the exception is only
                        // logged. The activity still starts, but without a "url" extra.
                        try {
                            String sNewSign = VeryfyUtil.getInsuranceMd5(userId);
                            Map<String,String> postParams = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
                            StringBuilder urlSb = new StringBuilder();
                            // The query order is icz_uid, then whatever createLinkString returns
                            // for the base parameters, then icz_key and sourceKey. When no user id
                            // is stored, the SPUtils default gives an empty icz_uid.
                            urlSb.append("https://h5.example/H5/orderlist.html").append("?icz_uid=" + userId + "&").append(VeryfyUtil.createLinkString(postParams))
                                .append("&icz_key=" + sNewSign).append("&sourceKey=" + "YOUR_SOURCE_KEY");
                            intentOrderCarIns.putExtra("url", urlSb.toString());
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        fragment.startActivity(intentOrderCarIns);
                    } else {
                        //其他情况弹框提示返回的信息
                        final MessageDialog dialog = new MessageDialog(fragment.getActivity()).init();
                        // The dialog text is taken from getData() as returned by the server. Its
                        // single button is labelled with R.string.i_know.
                        dialog.setMessage(commonEntity.getData(), Gravity.CENTER)
                                .setPositiveButton(fragment.getActivity().getString(R.string.i_know), new QuotedWaitDismissListener(this, dialog)).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showByType(1);
            }
        }
    }
}
