/*
 * Shows the stored withdrawal application time in parentheses and a fixed note that the money is
 * expected within five working days. Its confirm button opens MainActivity. onCreateView binds the
 * views through ButterKnife, and onActivityCreated, which runs after it, fills them. onResume and
 * onPause mark page start and end for Umeng analytics under the class's simple name.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.content.Intent;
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

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.MainActivity;
import com.jalnelio.friendsinsurance.main.fragment.BaseFragment;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 支付宝提现申请结果页面
 */
public class AlipayApplicationResultFragment extends BaseFragment {
    /**
     * Umeng pairs the start and end calls by this name.
     */
    private static final String pageName = AlipayApplicationResultFragment.class.getSimpleName();
    @Bind(R.id.estimated_time)
    TextView mEstimatedTime;
    @Bind(R.id.estimated_day)
    TextView mEstimatedDay;
    @Bind(R.id.confirm_btn)
    Button mConfirmBtn;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the value stored under the key from the withdraw_application_time string resource.
        // If nothing is stored, the empty default shows as "()".
        String applyTimeD = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.withdraw_application_time), "");
        mEstimatedTime.setText("(" + applyTimeD + ")");
        mEstimatedDay.setText("预计5个工作日到账");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onPageStart must be matched by the onPageEnd in onPause for the same page name.
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }

    @OnClick(R.id.confirm_btn)
    public void onClick(View view) {
        // When isTimesClick returns true, this click is dropped before any navigation.
        if (ViewClickUtils.isTimesClick()) return;
        switch (view.getId()) {
            case R.id.confirm_btn:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // MainActivity receives the integer 3 under the "friends" extra.
                intent.putExtra("friends", 3);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent is null, so the container's layout params do not apply to the inflated root.
        View rootView = inflater.inflate(R.layout.fragment_alipay_application_result_layout, null);
        // The bound fields must be set here, before onActivityCreated uses them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
