package com.jalnelio.friendsinsurance.mission.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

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

/**
 * Reply of the quote check: status 0 opens the quote web page with the base params, any other
 * status shows the server's message.
 */
class QuotedPriceListener implements Response.Listener {
    final MissionFragment fragment;

    QuotedPriceListener(MissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        Activity activity = fragment.getActivity();
        CommonEntity entity;
        try {
            entity = JSON.parseObject((String) response, CommonEntity.class);
        } catch (Exception e) {
            ToastUtils.showByType(1);
            return;
        }
        if (entity == null) {
            return;
        }
        if (entity.getStatus() == 0) {
            Intent intent = new Intent(activity, AdverWebViewActivity.class);
            intent.putExtra("url", "https://www.quotes.example/fis-web/jsp/addQuotedCarInfo.html?" + VeryfyUtil.createLinkString(
                    ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams()));
            fragment.startActivity(intent);
        } else {
            final MessageDialog dialog = new MessageDialog(activity).builder();
            dialog.setTitle(activity.getString(R.string.prompt), Gravity.CENTER)
                    .setMsg(entity.getData(), Gravity.CENTER)
                    .setPositiveButton(activity.getString(R.string.i_know), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }
}
