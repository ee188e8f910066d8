/*
 * Shows a static about screen with the app version, a colored customer-service number and a back
 * button, and reports page start and end to MobclickAgent under TAG in onResume and onPause.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.utils.util.AppUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

public class CompanyIntroduceActivity extends BaseActivity {
    private final static String TAG = CompanyIntroduceActivity.class.getSimpleName();
    @Bind(R.id.top_bar)
    TopBarLayout mTopBar;
    @Bind(R.id.title_image_left)
    ImageView mBackImg;
    @Bind(R.id.app_version)
    TextView mVersion;
    @Bind(R.id.phone_number)
    TextView mPhoneNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_introduce_layout);
        // Uses a solid color resource as the window background instead of clearing it as the other
        // screens do.
        getWindow().setBackgroundDrawableResource(R.color.color_f0f0f0);
        ButterKnife.bind(this);
        initTopBar();
        // The version name comes from AppUtils and is appended to a fixed prefix.
        mVersion.setText("示例应用V" + AppUtils.getVersionName(this));
        // Html.fromHtml turns the font tag into a colored span on the number only, leaving the
        // label in the default color.
        mPhoneNum.setText(Html.fromHtml("客服电话:<font color=\"#1b9dff\">400-000-0000</font>"));

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    private void initTopBar() {
        mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        mTopBar.setTitle("公司介绍");
        mTopBar.setLeftImage(R.drawable.title_back_img);
    }


    @OnClick({R.id.title_image_left})
    public void onClick(View view) {
        if(ViewClickUtils.isTimesClick())return;
        // Only the back image is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.title_image_left:
                this.finish();
                break;
        }
    }
}
