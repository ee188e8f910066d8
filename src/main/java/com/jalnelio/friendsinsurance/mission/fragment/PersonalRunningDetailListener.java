/*
 * Volley success callback that fills a PersonalRunningAccountFragment with running-account data.
 * It parses the body into a RunningGroupDetailEntity and shows the entity's numeric data in
 * mCashPool. It then either binds the data1 list to mListView through a RunningGroupDetailAdapter
 * or reveals mEmptyView.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.mission.adapter.RunningGroupDetailAdapter;
import com.jalnelio.friendsinsurance.mission.model.RunningGroupDetailDataBean;
import com.jalnelio.friendsinsurance.mission.model.RunningGroupDetailEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.List;

class PersonalRunningDetailListener implements Response.Listener {
    final PersonalRunningAccountFragment fragment;

    PersonalRunningDetailListener(PersonalRunningAccountFragment fragment) {
        this.fragment = fragment;
    }

    public void handleMemberRunningResponse(String response) {
        if (response != null) {
            Log.d("Bonus", "getMemberRunningInfo response === " + response);
            try {
                RunningGroupDetailEntity entity = JSON.parseObject(response, RunningGroupDetailEntity.class);
                if (entity != null) {
                    // Formatted with two decimals in the default locale, so 3.5 shows as 3.50 and
                    // 7 as 7.00. The decimal separator follows the device locale.
                    double total = entity.getData();
                    this.fragment.mCashPool.setText(String.format("%1$.2f", total));
                    List<RunningGroupDetailDataBean> dataBeanList = entity.getData1();
                    // hasItems already includes hasList, so the combined test below is true only
                    // for a non-null, non-empty list.
                    boolean hasList = dataBeanList != null;
                    boolean hasItems = hasList && dataBeanList.size() > 0;
                    if (hasList & hasItems) {
                        // mListView's own visibility is never changed here. With rows, only the
                        // empty text is hidden and a new adapter replaces the old one.
                        this.fragment.mEmptyView.setVisibility(View.GONE);
                        RunningGroupDetailAdapter adapter = new RunningGroupDetailAdapter(this.fragment.getActivity(), dataBeanList);
                        this.fragment.mListView.setAdapter(adapter);
                    } else {
                        // A null or empty list only shows mEmptyView, and any adapter bound by an
                        // earlier response stays attached to mListView.
                        this.fragment.mEmptyView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Parse or view errors are logged and reported through ToastUtils type 1. A null
                // body skips all of this silently.
                ToastUtils.showByType(1);
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes a string body, and a mismatch throws outside the handler's try.
        handleMemberRunningResponse((String) response);
    }
}
