/*
 * Fragment that shows a group's running account. It inflates the running-account layout, binds its
 * list, total and empty views through ButterKnife, and posts getGroupFlow with the stored group id
 * and token. TeamRunningDetailListener receives the result and writes straight into the
 * package-visible view fields, so the views must already be bound when a response arrives. The
 * request is sent when the activity is created and again each time the fragment is shown after
 * being hidden. Page start and end are reported to Umeng's MobclickAgent on resume and pause.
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

public class TeamRunningAccountFragment extends BaseFragment{

    /**
     * Page name for MobclickAgent, taken from the simple class name.
     */
    private static final String PAGE_NAME = TeamRunningAccountFragment.class.getSimpleName();

    /**
     * These fields are package-visible rather than private because the generated binder and
     * TeamRunningDetailListener assign and read them directly.
     */
    @Bind(R.id.listView)
    ListView mListView;

    @Bind(R.id.cash_pool_number)
    TextView mCashPool;

    @Bind(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Read once in onActivityCreated. It is an empty string when no group id is stored.
     */
    private String groupId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the XML root are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_running_account_layout, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // groupId is read only here, and onHiddenChanged reloads with this cached value. A group
        // id changed in preferences later is not seen until onActivityCreated runs again.
        groupId = (String) SPUtils.get(getActivity(),
                getActivity().getResources().getString(R.string.detail_groupId), "");
        loadGroupFlow();
    }

    private void loadGroupFlow() {
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId+"");
        // The token is re-read from preferences on every load, unlike groupId.
        String token = (String) SPUtils.get(getActivity(), getActivity().getString(R.string.token), "");
        map.put("token", token);
        // The error listener is built with the same endpoint string that the request posts to.
        VolleyRequest.getInstance().newStringRequest(Request.Method.POST, "https://www.portal.example/fis-web/home/getGroupFlow.do",
                new TeamRunningDetailListener(this),
                new VolleyErrorListener("https://www.portal.example/fis-web/home/getGroupFlow.do"), map);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible. The first display is covered by
        // onActivityCreated, because onHiddenChanged fires only on show and hide changes.
        if(!hidden)
            loadGroupFlow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This start is paired with onPageEnd in onPause, under the same page name.
        MobclickAgent.onPageStart(PAGE_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PAGE_NAME);
    }
}
