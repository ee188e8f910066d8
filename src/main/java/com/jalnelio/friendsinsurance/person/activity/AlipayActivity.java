/*
 * Hosts the withdrawal flow. onCreate binds the views, sets up the top bar, adds the confirm
 * fragment into R.id.content unless restored and then registers with EventBus. When a TypeEvent
 * of type "alipay" with message "alipayapplicationResult" arrives, one top-bar part is hidden and
 * the confirm fragment is replaced by the application-result fragment. The activity unregisters
 * from EventBus in onDestroy and reports page start and end to MobclickAgent in onResume and
 * onPause.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.person.fragment.AlipayApplicationResultFragment;
import com.jalnelio.friendsinsurance.person.fragment.AlipayConfirmFragment;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlipayActivity extends BaseActivity {

    @Bind(R.id.top_bar) TopBarLayout mTopBar;
    private AlipayConfirmFragment confirmFragment;
    private AlipayApplicationResultFragment resultFragment;
    private static final String TAG = AlipayActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_layout);
        getWindow().setBackgroundDrawable(null);
        ButterKnife.bind(this);
        setupTopBar();
        // Recreated with saved state, the fragment manager has put the shown fragment back.
        if (savedInstanceState == null) {
            showConfirmFragment();
        }
        // The matching unregister is in onDestroy; without it the event bus would keep reaching
        // this activity after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.title_image_left})
    public void onClick(View view) {
        if (ViewClickUtils.isTimesClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_image_left:
                finish();
                break;
        }
    }

    private void setupTopBar() {
        mTopBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE,
                View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        mTopBar.setTitle("提现");
        mTopBar.setLeftImage(R.drawable.title_back_img);
    }

    private void showConfirmFragment() {
        // Each fragment is created lazily, once per activity instance.
        if (confirmFragment == null) {
            confirmFragment = new AlipayConfirmFragment();
        }
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost that the change may be missing if the activity is restored.
        getFragmentManager().beginTransaction().add(R.id.content, confirmFragment,
                confirmFragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    public void showResultFragment() {
        if (resultFragment == null) {
            resultFragment = new AlipayApplicationResultFragment();
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // replace removes the confirm fragment from the container, and nothing is pushed on the
        // back stack, so there is no way back to the confirm step inside this activity.
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        transaction.replace(R.id.content, resultFragment,
                resultFragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TypeEvent event) {
        // The message is cast before the type is checked, so every TypeEvent posted while this
        // activity is registered must carry a String or null message.
        String eventMsg = (String) event.getMsg();
        if ("alipay".equals(event.getType())) {
            if ("alipayapplicationResult".equals(eventMsg)) {
                // These are the same flags as in setupTopBar except that the first is now GONE, so
                // that top-bar part disappears once the result is shown.
                mTopBar.setTopBarStatus(View.GONE, View.GONE, View.GONE,
                        View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                showResultFragment();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end is reported before the session pause, mirroring onResume, where the page start
        // follows the session resume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(TAG);
    }
}
