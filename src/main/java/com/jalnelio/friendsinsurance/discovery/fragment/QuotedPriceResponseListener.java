package com.jalnelio.friendsinsurance.discovery.fragment;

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
import com.jalnelio.friendsinsurance.utils.util.VeryfyUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 申请车险报价检查的响应监听器
 *
 */
class QuotedPriceResponseListener implements Response.Listener {
    final DiscoveryFragment fragment;

    QuotedPriceResponseListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(Object response) {

        handleQuotedPriceResponse((String) response);
    }

    public void handleQuotedPriceResponse(String response) {

        if (response != null) {
            try {
                Log.d("Bonus", "checkQuotedPrice response === " + response);
                CommonEntity commonEntity = JSON.parseObject(response, CommonEntity.class);
                if (commonEntity != null) {
                    if (commonEntity.getStatus() == 0) {
                        MobclickAgent.onEvent(fragment.getActivity(), fragment.getActivity().getString(R.string.tag_create_group_insurance_quoted));
                        // 打开报价页面
                        Intent intent = new Intent(fragment.getActivity(), AdverWebViewActivity.class);
                        Map<String, String> base = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
                        String tmpUrl = "https://www.service.example/fis-web/jsp/addQuotedCarInfo.html?" + VeryfyUtil.createLinkString(base);
                        Log.d("Bonus", "url ==== " + tmpUrl);
                        intent.putExtra("url", tmpUrl);
                        fragment.startActivity(intent);

                    } else {
                        MessageDialog promptDialog = new MessageDialog(fragment.getActivity()).builder();
                        promptDialog.setTitle(fragment.getActivity().getString(R.string.prompt), Gravity.CENTER)
                                .setMsg(commonEntity.getData(), Gravity.CENTER)
                                .setPositiveButton(fragment.getActivity().getString(R.string.i_know), new QuotedPriceDismissListener(this, promptDialog))
                                .show();
                    }

                }
            } catch (Exception e) {

                e.printStackTrace();
                if (response != null) {
                    CommonEntity commonEntity = JSON.isValidObject(response) ? JSON.parseObject(response, CommonEntity.class) : null;
                    if (commonEntity != null) {
                        Toast.makeText(fragment.getActivity(), commonEntity.getData(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

    }
}
