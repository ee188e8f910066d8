/*
 * Shows a static withdrawal-rules screen whose only interaction is a close button that finishes
 * the activity. onCreate inflates the layout and binds views before any click can arrive. The
 * onResume and onPause pair reports page start and end to Umeng analytics under the class's simple
 * name.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 提现规则
 */

public class WithDrawRuleActivity extends BaseActivity  {

    /**
     * Page name given to MobclickAgent; onPageStart and onPageEnd must receive the same string so
     * the visit is paired.
     */
    private static final String TAG = WithDrawRuleActivity.class.getSimpleName();
    @Bind(R.id.close)
    ImageView mClose;

    @OnClick({R.id.close})
                public void onClick(View view) {
        // Returns early when ViewClickUtils reports a repeated click, so rapid taps do not call
        // finish twice.
        if(ViewClickUtils.isTimesClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_rule_layout);
        ButterKnife.bind(this);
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
}
