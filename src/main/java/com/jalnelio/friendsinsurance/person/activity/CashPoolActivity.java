/*
 * Shows the cash-pool screen. Every onResume posts a request for the refund amount, whose reply
 * goes to CashPoolResponseListener built with this activity. The withdraw button opens an input
 * dialog to bind an Alipay account when alipayAccount is an empty string, and otherwise starts
 * AlipayActivity; a confirmed dialog sends the typed account through saveAlipayAccount. Page start
 * and end are reported to MobclickAgent in onResume and onPause under TAG.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.InputDialogBuilder;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class CashPoolActivity extends BaseActivity {
    private final static String TAG = CashPoolActivity.class.getSimpleName();

    @Bind(R.id.top_bar)
    TopBarLayout mTopBar;
    @Bind(R.id.withDraw)
    Button mWithDraw;
    @Bind(R.id.rule)
    TextView mRule;
    @Bind(R.id.withDraw_cash)
    TextView mWithDrawCash;
    @Bind(R.id.expected_return)
    TextView mExpectedReturn;

    //获取支付宝绑定情况
    String alipayAccount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_pool_layout);
        getWindow().setBackgroundDrawable(null);
        ButterKnife.bind(this);
        initTopBar();
        Log.d("Bonus","padding === "+mWithDrawCash.getPaddingLeft()+","+mWithDrawCash.getPaddingTop()+","+mWithDrawCash.getPaddingRight()+","+mWithDrawCash.getPaddingBottom() );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume, both using TAG as the page name.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the amount is fetched again whenever the user comes back
        // from the rule, Alipay or any other screen.
        loadRefundAmount();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * 加载现金池金额
     */
    private void loadRefundAmount() {
        String url = "https://www.insurer.example/fis-web/home/retrieveRefundAmt.do";
        Map<String,String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        // This error listener gets only the url, unlike the save request, which also passes the
        // params to its error listener.
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,url,
                new CashPoolResponseListener(this),
                new VolleyErrorListener(url),
                params);
    }

    private void initTopBar() {
        mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        mTopBar.setTitle(R.string.person_cash_pool);
        mTopBar.setLeftImage(R.drawable.title_back_img);
    }

    @OnClick({R.id.title_image_left, R.id.rule,R.id.withDraw})
    public void onClick(View view) {
        // When isTimesClick reports true the tap is dropped for all three buttons.
        if(ViewClickUtils.isTimesClick())return;
        switch (view.getId()) {
            case R.id.title_image_left:
                this.finish();
                break;
            case R.id.rule:
                MobclickAgent.onEvent(this,"提现规则");
                startActivity(new Intent(this, WithDrawRuleActivity.class));
                break;
            // The bind dialog opens only for an exact empty string; a null alipayAccount, as the
            // field holds before anything assigns it, goes straight to AlipayActivity.
            case R.id.withDraw:
                //判断是否绑定支付宝
                if ("".equals(alipayAccount)) {
                    // build() is called before the setters, and each setter returns the builder so
                    // the chain ends in show().
                    final InputDialogBuilder inputDialog = new InputDialogBuilder(CashPoolActivity.this).build();
                    inputDialog.setTitle("绑定支付宝", Gravity.CENTER)
                            .setMessage("请输入您的支付宝账号")
                            .setCancelable(true)
                            .setNegativeButton(getString(R.string.confirm_cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    inputDialog.dismiss();
                                }
                            })
                            .setPositiveButton(getString(R.string.confirm_ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The input is read and sent before the dialog is dismissed;
                                    // an empty input is not checked here and is sent as it is.
                                    saveAlipayAccount(inputDialog.getInputContent());
                                    inputDialog.dismiss();
                                }
                            }).show();
                } else {
                    startActivity(new Intent(CashPoolActivity.this, AlipayActivity.class));
                }
                break;
        }
    }

    //保存alipay账户
    final void saveAlipayAccount(final String account) {
        // Shows a loading indicator and posts the account; the response listener gets both params
        // and the account, and the error listener gets the url and params.
        showLoading("正在保存……");
        String url = "https://www.insurer.example/fis-web/me/editMember.do";
        Map<String,String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        params.put("alipayaccount",account);
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,url,
                new CashPoolBindResponseListener(this,params,account),
                new CashPoolErrorListener(this,new String[]{url},params),
                params);
    }

}
