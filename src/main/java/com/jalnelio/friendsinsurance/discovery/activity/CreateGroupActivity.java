/*
 * Shows a screen with a top bar and a create-group button. The button opens an InputDialog whose
 * confirm action (CreateGroupSubmitListener) checks the name and calls createGroup, which posts it
 * through Volley. The dialog is kept in the dialog field so the response and error listeners can
 * dismiss it later, so the field must be set before any request goes out; onClick makes sure of
 * this. Page start and end analytics are paired in onResume and onPause.
 */
package com.jalnelio.friendsinsurance.discovery.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.InputDialog;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 创建组队
 */
public class CreateGroupActivity extends BaseActivity {

    /**
     * Page key passed to MobclickAgent; onPageStart and onPageEnd must get the same value so they
     * pair up.
     */
    private static final String pageName = CreateGroupActivity.class.getSimpleName();

    @Bind(R.id.top_bar)
    TopBarLayout mTopbar;
    @Bind(R.id.btn_create_group)
    Button mCreateGroup;

    InputDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group_layout);

        // Removes the window background, so only the inflated layout paints behind the content.
        this.getWindow().setBackgroundDrawable(null);

        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; initTopBar relies on mTopbar already being bound.
        ButterKnife.bind(this);

        initTopBar();
    }

    private void initTopBar() {
        mTopbar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View
                .GONE, View.GONE, View.GONE, View.GONE);
        mTopbar.setTitle(R.string.create_group);
        mTopbar.setLeftImage(R.drawable.title_back_img);
    }


    /**
     * Starts from the base parameters supplied by ParamsManager and adds groupName. The same map
     * goes to the response listener, which removes groupName once a reply arrives. "groupName" is
     * given to the error listener as a parameter name not to log.
     */
    final void createGroup(String groupName) {
        String url = "https://www.insurance-service.example/fis-web/find/createGroup.do";
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
        params.put("groupName", groupName);
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST,
                url,
                new CreateGroupResponseListener(this, params),
                new CreateGroupErrorListener(this, url, "groupName"),
                params);
    }

    @OnClick({R.id.title_image_left, R.id.btn_create_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_image_left:
                finish();
                break;

            case R.id.btn_create_group:
                // Each tap builds a new dialog and replaces the field, so the submit, response and
                // error listeners always act on the latest dialog.
                dialog = new InputDialog(this);
                dialog.build()
                        .setTitle("\u521b\u5efa\u56e2\u961f", Gravity.CENTER)
                        .setConfirmButton("\u786e\u8ba4\u521b\u5efa", new CreateGroupSubmitListener(this))
                        .setCancelable(true)
                        .show();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
