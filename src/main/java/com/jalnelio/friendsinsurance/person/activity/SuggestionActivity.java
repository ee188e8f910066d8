/*
 * Lets the user type a suggestion and POST it to the server. onCreate binds the views and attaches
 * SuggestionCommitTextWatcher to the input. onClick, behind ViewClickUtils.isTimesClick(), either
 * closes the screen or, when the text is non-empty, shows a loading indicator and calls
 * submitSuggestion. That method adds the message, userId and token to the base parameters. The
 * reply goes to SuggestionResponseListener or SuggestionErrorListener.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class SuggestionActivity extends BaseActivity {
    private static final String TAG = SuggestionActivity.class.getSimpleName();
    @Bind(R.id.top_bar)
    TopBarLayout mTopBar;
    @Bind(R.id.commit_content)
    EditText mCommitContent;
    @Bind(R.id.commit_btn)
    Button mCommit;
    /**
     * Created as a field initializer, so the watcher already holds this activity before onCreate
     * attaches it.
     */
    private TextWatcher textWatcher = new SuggestionCommitTextWatcher(SuggestionActivity.this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion_layout);
        getWindow().setBackgroundDrawable(null);
        ButterKnife.bind(this);
        // Depends on ButterKnife.bind above, since mCommitContent is null until then.
        mCommitContent.addTextChangedListener(textWatcher);
        initTopBar();
    }

    private void initTopBar() {
        mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        mTopBar.setTitle(R.string.suggestion_commit);
        mTopBar.setLeftImage(R.drawable.title_back_img);
    }

    @OnClick({R.id.title_image_left, R.id.commit_btn, R.id.commit_content})
    public void onClick(View view) {
        if(ViewClickUtils.isTimesClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.title_image_left:
                finish();
                break;
            case R.id.commit_btn:
                String content = mCommitContent.getText().toString();
                // Only zero-length text shows the toast. A single space has length 1, so it is
                // sent.
                if (content == null || content.length() <= 0) {
                    Toast.makeText(this, "内容不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    // Shown before the request starts and not dismissed anywhere in this class.
                    showLoading("正在上传您的建议");
                    submitSuggestion(content);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are reported in onResume and onPause under the same TAG, keeping each
        // visit paired.
        MobclickAgent.onPageStart(TAG); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    private void submitSuggestion(String content){
        String url = "https://www.backend.example/fis-web/me/withdrawRefund.do";
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        params.put("msg",content);
        // userId and token are read from SPUtils under resource-string keys; if either is absent,
        // "" is sent in its place.
        params.put("userId", (String) SPUtils.get(this, getResources().getString(R.string.userId), ""));
        params.put("token", (String) SPUtils.get(this, getResources().getString(R.string.token), ""));
        // POSTs the combined params; the error listener receives only this activity and the URL.
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, url
                , new SuggestionResponseListener(SuggestionActivity.this), new SuggestionErrorListener(SuggestionActivity.this,url), params);

    }
}
