/*
 * Shows a rules screen whose only control is a close button that ends the activity. onCreate sets
 * the layout and then binds it with ButterKnife, which attaches a debouncing listener that
 * forwards clicks to onClick. Analytics page tracking is started in onResume and ended in onPause,
 * so every visible period is reported as one page view.
 */
package com.jalnelio.friendsinsurance.friends.activity;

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

public class RuleActivity extends BaseActivity {
    private static final String TAG = RuleActivity.class.getSimpleName();
    @Bind(R.id.close)
    ImageView mClose;

    @OnClick({R.id.close})
    public void onClick(View v){
        // Ignores the click and leaves the screen open whenever ViewClickUtils.isTimesClick
        // reports true.
        if(ViewClickUtils.isTimesClick())
            return ;
        switch (v.getId()){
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
        setContentView(R.layout.activity_rule_layout);
        // Must follow setContentView, because binding looks up R.id.close in the inflated layout
        // and fails if the view is not there yet.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page first and then the session, the reverse of the order used in onResume.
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
