package com.jalnelio.friendsinsurance.main.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Logs a member in by phone and SMS (or voice) code; the welcome path ends here.
 */
public class LoginActivity extends BaseActivity {
    private static final String TAG = LoginActivity.class.getSimpleName();
    private static final String URL = "https://www.app-host.example/fis-web/login/";

    @Bind(R.id.top_bar)
    TopBarLayout mTopBar;
    @Bind(R.id.title_image_left)
    ImageView mBackImg;
    @Bind(R.id.phone_num)
    EditText mPhoneNum;
    @Bind(R.id.code_num)
    EditText mCodeNum;
    @Bind(R.id.get_code)
    TextView mGetCode;
    @Bind(R.id.voice_code)
    TextView mVoiceCode;
    @Bind(R.id.login_btn)
    Button mLoginBtn;

    CountDownTimer codeTimer;
    /** Fills in a code handed to it (what == 1, "messagecode"). */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);
        ButterKnife.bind(this);
        SPUtils.put(this, getString(R.string.first_use), "1");
        mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        mTopBar.setTitle(R.string.login_title);
        mGetCode.setEnabled(false);
        mLoginBtn.setEnabled(false);
        mPhoneNum.addTextChangedListener(new LoginPhoneTextWatcher(this));
        mCodeNum.addTextChangedListener(new LoginCodeTextWatcher(this));
        handler = new LoginCodeHandler(this);
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mGetCode.setText(R.string.login_get_code);
                mGetCode.setEnabled(true);
                mGetCode.setClickable(true);
            }
        };
    }

    @OnClick({R.id.get_code, R.id.login_btn, R.id.voice_code, R.id.title_image_left})
    public void onclick(View v) {
        String phone = mPhoneNum.getText().toString().trim();
        switch (v.getId()) {
            case R.id.title_image_left:
                finish();
                break;
            case R.id.get_code:
                if (StringUtil.isMobileNO(phone)) {
                    mGetCode.setClickable(false);
                    mGetCode.setEnabled(false);
                    VolleyRequest.getInstance().newStringRequest(Request.Method.POST, URL + "sendMessageCode.do",
                            new MessageCodeResponseListener(this), new LoginErrorListener(this, URL + "sendMessageCode.do"), params(phone));
                }
                break;
            case R.id.voice_code:
                if (StringUtil.isMobileNO(phone)) {
                    MessageDialog dialog = new MessageDialog(this).builder();
                    dialog.setTitle(getString(R.string.prompt), Gravity.CENTER)
                            .setMsg(getString(R.string.login_voice_code_info, phone), Gravity.CENTER)
                            .setPositiveButton(getString(R.string.confirm_ok), new VoiceCodeClickListener(this, dialog, phone))
                            .setNegativeButton(getString(R.string.confirm_cancel), new LoginDialogDismissListener(this, dialog))
                            .show();
                }
                break;
            case R.id.login_btn:
                Map<String, String> params = params(phone);
                params.put("code", mCodeNum.getText().toString().trim());
                VolleyRequest.getInstance().newStringRequest(Request.Method.POST, URL + "login.do",
                        new LoginResponseListener2(this), new VolleyErrorListener(URL + "login.do"), params);
                break;
        }
    }

    private Map<String, String> params(String phone) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", phone);
        params.put("token", getString(R.string.default_token));
        return params;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        codeTimer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
