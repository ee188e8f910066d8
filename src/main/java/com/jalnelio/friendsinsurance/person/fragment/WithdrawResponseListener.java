/*
 * Handles the withdrawal-application response for AlipayConfirmFragment. Loading is hidden first,
 * then the body is parsed into ApplicationWithDrawEntity. On status 0, the data1 value is saved
 * under the withdraw_application_time key, an analytics event with that key is logged, and an
 * EventBus TypeEvent is posted. The server's data message is toasted for any status.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.person.model.ApplicationWithDrawEntity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

class WithdrawResponseListener implements Response.Listener {

    final AlipayConfirmFragment fragment;

    WithdrawResponseListener(AlipayConfirmFragment alipayconfirmfragment) {
        fragment = alipayconfirmfragment;
    }

    public void handleResponse(String response) {
        // This runs before the null check, so loading ends even when no body arrives.
        fragment.hideLoading();
        if (response != null) {
            Log.d("Bonus", "withDrawCash response == " + response);
            try {
                ApplicationWithDrawEntity applicationwithdrawentity = JSON.parseObject(response, ApplicationWithDrawEntity.class);
                if (applicationwithdrawentity != null) {
                    if (applicationwithdrawentity.getStatus() == 0) {
                        // Only status 0 stores data1, so a failed application leaves the
                        // previously saved value unchanged.
                        SPUtils.put(fragment.getActivity(), fragment.getActivity().getString(R.string.withdraw_application_time), applicationwithdrawentity.getData1());
                        MobclickAgent.onEvent(fragment.getActivity(), fragment.getActivity().getString(R.string.withdraw_application_time));
                        // Subscribers listening for "alipayapplicationResult" receive this event.
                        EventBus.getDefault().post(new TypeEvent("alipayapplicationResult", "alipay"));
                    }
                    // This is outside the status check, so the server's message is shown for
                    // failures as well as for success.
                    ToastUtils.show(applicationwithdrawentity.getData());
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
                // Generic toast type 1 for a parse failure or any exception thrown in the steps
                // above.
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
