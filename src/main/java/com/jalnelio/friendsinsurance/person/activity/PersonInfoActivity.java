/*
 * Shows the member's name, ID card number and Alipay account in editable fields filled from
 * SPUtils. It lets the user log out through a confirmation dialog and saves edits to the server.
 * On save, onClick checks the three inputs in a fixed order. Only when all pass does
 * submitMemberInfo send a POST through VolleyRequest, with the base parameters plus the edited
 * values. PersonInfoUpdateResponseListener and PersonInfoErrorListener receive this activity and
 * the submitted data to handle the reply. Page visits are reported to MobclickAgent in onResume
 * and onPause.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.StringUtil;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.Map;

public class PersonInfoActivity extends BaseActivity {
    /**
     * Used as the page name when page start and end are reported to MobclickAgent.
     */
    private static final String TAG = PersonInfoActivity.class.getSimpleName();
    @Bind(R.id.top_bar)
    TopBarLayout mTopBar;
    @Bind(R.id.title_image_left)
    ImageView mBackImg;
    @Bind(R.id.user_id_rl)
    RelativeLayout mIdentity;
    @Bind(R.id.exit_account_rl)
    TextView mExitAccount;
    @Bind(R.id.save)
    Button mSave;
    @Bind(R.id.user_name)
    EditText mUserName;
    @Bind(R.id.user_id)
    EditText mUserIden;
    @Bind(R.id.alipay)
    EditText mAlipay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info_layout);
        getWindow().setBackgroundDrawable(null);
        // Must run before initTopBar and the setText calls below, since every @Bind field stays
        // null until binding.
        ButterKnife.bind(this);
        initTopBar();
        // Each key comes from a string resource, and a missing entry falls back to "", which
        // leaves that field blank.
        mUserName.setText((String)SPUtils.get(this, getString(R.string.mbrName), ""));
        mUserIden.setText((String)SPUtils.get(this, getString(R.string.memCardNo), ""));
        mAlipay.setText((String)SPUtils.get(this, getString(R.string.memAlipay), ""));
    }

    private void initTopBar() {
        // Of the nine visibility slots, only the first and fourth are shown; the rest are GONE and
        // take no space.
        mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        mTopBar.setTitle(R.string.person_info);
        mTopBar.setLeftImage(R.drawable.title_back_img);
    }

    @OnClick({R.id.title_image_left, R.id.user_id_rl, R.id.exit_account_rl, R.id.save, R.id.user_name_rl, R.id.alipay_rl})
    public void onClick(View view) {
        // When ViewClickUtils.isTimesClick() reports true, the click is dropped before any branch
        // runs.
        if(ViewClickUtils.isTimesClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.title_image_left:
                finish();
                break;
            case R.id.exit_account_rl:
                // The confirm and cancel listeners both receive this activity and the same dialog
                // instance that is shown.
                MessageDialog messageDialog = new MessageDialog(this);
                messageDialog.builder().setTitle("退出账号", Gravity.CENTER)
                        .setMsg("您确定退出当前账号?", Gravity.CENTER)
                        .setPositiveButton(getString(R.string.confirm_ok),new PersonInfoLogoutClickListener(PersonInfoActivity.this,messageDialog))
                        .setNegativeButton(getString(R.string.confirm_cancel), new PersonInfoDialogCancelListener(PersonInfoActivity.this,messageDialog)).show();
                break;
            case R.id.save:
                try {
                    // Checks run in the order ID card, Alipay, name, and only the first failure
                    // shows a toast. Any result from IDCardValidate other than "" counts as
                    // invalid.
                    if (!"".equals(StringUtil.IDCardValidate(mUserIden.getText().toString()))){
                        Toast.makeText(PersonInfoActivity.this, "身份证输入有误", Toast.LENGTH_SHORT).show();
                    }else if (!StringUtil.isMobileNO(mAlipay.getText().toString()) && !StringUtil.checkEmail(mAlipay.getText().toString())){
                        Toast.makeText(PersonInfoActivity.this, "支付宝输入有误", Toast.LENGTH_SHORT).show();
                    }else if (StringUtil.isNullOrEmpty(mUserName.getText().toString()) || StringUtil.isChineseCharacter(mUserName.getText().toString())){
                        submitMemberInfo(mUserName.getText().toString(), mUserIden.getText().toString(), mAlipay.getText().toString());
                    }else {
                        Toast.makeText(PersonInfoActivity.this, "姓名输入有误", Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    // A ParseException from the checks is only printed, so no toast appears and
                    // nothing is sent.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same TAG, so each visit is recorded as
        // a matched pair.
        MobclickAgent.onPageStart(TAG); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    private void submitMemberInfo(String mbrName, String mbrIdCard, String memAlipayAccount) {
        // This method does not dismiss the loading indicator; the request is asynchronous and its
        // outcome goes to the listeners below.
        showLoading("正在保存……");
        String url = "https://www.backend.example/fis-web/me/editMember.do";
        // Starts from the ParamsManager base parameters and adds the three edited values under the
        // server's field names.
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        params.put("mbrname",mbrName);
        params.put("mbridcardnumber", mbrIdCard);
        params.put("alipayaccount", memAlipayAccount);
        // The response listener receives the params and the three raw values; the error listener
        // receives the URL in a one-element array and the same params.
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, url
                , new PersonInfoUpdateResponseListener(PersonInfoActivity.this,params,memAlipayAccount,mbrIdCard,mbrName), new PersonInfoErrorListener(PersonInfoActivity.this,new String[]{url},params), params);
    }
}
