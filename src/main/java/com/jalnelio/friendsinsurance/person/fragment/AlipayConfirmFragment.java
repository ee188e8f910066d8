/*
 * Shows the Alipay account and withdrawal amount read through SPUtils, and posts a withdrawal
 * request when the user confirms. submitWithdraw builds the endpoint URL and takes the base
 * parameters from the ParamsManager singleton. It hands both to VolleyRequest with a
 * WithdrawResponseListener and an AlipayErrorListener, and both listeners hold this fragment. The
 * result of the request is handled in those listeners, not here. Umeng page tracking runs from
 * onResume to onPause.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.fragment.BaseFragment;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 支付宝提现确认页面
 */
public class AlipayConfirmFragment extends BaseFragment {
    private static final String pageName = AlipayConfirmFragment.class.getSimpleName();
    @Bind(R.id.alipay)
    TextView mAlipayNum;
    @Bind(R.id.withDraw_cash)
    TextView mWithDrawCash;
    @Bind(R.id.confirm_btn)
    Button mConfirmBtn;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If no account is stored, the empty default leaves the field blank.
        String memAlipay = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.memAlipay), "");
        mAlipayNum.setText(memAlipay);
        String withDrawCash = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.cashWithdrawalAmt), "");
        // The amount is stored as a string and gets the yuan sign appended, so "100" shows as
        // "100元". An empty value shows the sign alone.
        mWithDrawCash.setText(withDrawCash + "元");
    }

    @OnClick(R.id.confirm_btn)
    public void onClick(View view) {
        // A true result from isTimesClick drops this tap, so that tap sends no request.
        if (ViewClickUtils.isTimesClick()) return;
        switch (view.getId()) {
            case R.id.confirm_btn:
                submitWithdraw();
                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_alipay_confirm_layout, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * 提交提现申请
     */

    private void submitWithdraw() {
        // The toast appears before the request is queued. Volley runs the request asynchronously,
        // so this method returns at once.
        showToast("提交申请中……");
        StringBuilder builder = new StringBuilder();
        // The endpoint is the API base URL joined with the me/addWithdraw.do path.
        builder.append("https://www.api-host.example/fis-web/").append("me/addWithdraw.do");
        // The POST body holds only these shared base parameters, and the amount and account on
        // screen are not added here.
        Map<String, String> baseParams = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        WithdrawResponseListener listener = new WithdrawResponseListener(this);
        // The error listener gets the same URL string used for the request.
        AlipayErrorListener errorListener = new AlipayErrorListener(this, builder.toString());
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, builder.toString(), listener, errorListener, baseParams);
    }

    /**
     * onPageStart here is paired with onPageEnd in onPause under the same page name.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }
}
