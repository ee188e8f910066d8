/*
 * Dialog button shown for join reply type "2". It closes the dialog and opens the order list page
 * in AdverWebViewActivity. The stored user id and a key built from it by
 * VeryfyUtil.getInsuranceMd5 are appended as the icz_uid and icz_key query parameters. The
 * finished address travels in the "url" extra.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.content.Intent;
import android.view.View;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.AdverWebViewActivity;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.VeryfyUtil;

class OrderListClickListener implements View.OnClickListener {
    final JoinGroupResponseListener joinListener;

    final MessageDialog dialog;

    OrderListClickListener(JoinGroupResponseListener joinListener, MessageDialog dialog) {
        this.joinListener = joinListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //进入订单列表,取消弹框显示
        dialog.dismiss();
        // The user id is read from shared preferences under the userId string resource key and
        // cast to String.
        String userId = (String) SPUtils.get(joinListener.activity, joinListener.activity.getString(R.string.userId), "");

        Intent intent = new Intent(joinListener.activity, AdverWebViewActivity.class);
        String icz_key = VeryfyUtil.getInsuranceMd5(userId);
        StringBuilder url = new StringBuilder();
        url.append("https://ins.orders.example/H5/orderlist.html").append("?icz_uid=").append(userId).append("&icz_key=").append(icz_key);
        intent.putExtra("url", url.toString());
        joinListener.activity.startActivity(intent);
    }
}
