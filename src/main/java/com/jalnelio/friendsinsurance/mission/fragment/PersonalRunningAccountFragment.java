/*
 * Shows one member's account flow. After the activity is created, it picks a user id from stored
 * preferences and posts it, with the stored token, to the member flow endpoint. It posts again
 * each time the fragment is shown. A stored come-from value of 1 switches the lookup to the stored
 * userId key, and the reply goes to PersonalRunningDetailListener, which is given this fragment.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.fragment.BaseFragment;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人流水界面
 */
public class PersonalRunningAccountFragment extends BaseFragment {

	private static final String TAG = PersonalRunningAccountFragment.class.getSimpleName();

    // 历史账单列表
	@Bind(R.id.listView)
    ListView mListView;

	// 总金额
	@Bind(R.id.cash_pool_number)
    TextView mCashPool;

	// 占位提示
	@Bind(R.id.empty_view)
	TextView mEmptyView;

	/**
	 * Read again from the detail_userId preference in onActivityCreated and whenever the fragment
	 * is shown.
	 */
	private String userId;

	/**
	 * Read once in onActivityCreated; onHiddenChanged reuses that value without reading it again.
	 */
	private int comeFrom = 0;
	
	public PersonalRunningAccountFragment() {}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.fragment_running_account_layout, null);
		ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		userId = (String) SPUtils.get(getActivity(),getActivity().getString(R.string.detail_userId), "");

		comeFrom = (int)SPUtils.get(getActivity(), getActivity().getString(R.string.runnning_come_from), 0);
		if(comeFrom == 1){
			// With comeFrom 1, the userId preference is used, and the detail user id serves only
			// as the default when that key is absent. For example, a stored userId of "A" wins
			// over a detail id of "B".
			requestMemberFlow((String) SPUtils.get(getActivity(),getActivity().getString(R.string.userId), userId));
		}else {
			requestMemberFlow(userId);
		}
	}

    /**
     * 请求成员流水
     */
    private void requestMemberFlow(String userId) {

		// Unlike the mission requests, this map carries only the token and the user id, not the
		// shared base parameters. The token defaults to an empty string when none is stored.
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", (String) SPUtils.get(getActivity(), getActivity().getString(R.string.token), ""));
		map.put("userId", userId);

		String getMemberFlow_url = "https://www.app-backend.example/fis-web/home/getMemberFlow.do";

		VolleyRequest.getInstance().newStringRequest(Request.Method.POST, getMemberFlow_url,
                new PersonalRunningDetailListener(this), new VolleyErrorListener(getMemberFlow_url), map);
    }

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// When the fragment is shown again, it reloads the detail user id and repeats the same
		// choice as onActivityCreated.
		if (!hidden) {
			userId = (String) SPUtils.get(getActivity(),getActivity().getString(R.string.detail_userId), "");
			if(comeFrom == 1){
				requestMemberFlow((String) SPUtils.get(getActivity(),getActivity().getString(R.string.userId), userId));
			}else {
				requestMemberFlow(userId);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
	}

}
