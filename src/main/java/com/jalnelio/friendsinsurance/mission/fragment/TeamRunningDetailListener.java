/*
 * Volley success callback that fills TeamRunningAccountFragment from the getGroupFlow response. It
 * parses the body into a RunningTeamDetailEntity and writes the entity's numeric data into
 * mCashPool with two decimals. With a non-empty data1 list it shows mListView with a new
 * RunningTeamDetailAdapter, and otherwise it hides the list and shows mEmptyView.
 */
package com.jalnelio.friendsinsurance.mission.fragment;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.mission.adapter.RunningTeamDetailAdapter;
import com.jalnelio.friendsinsurance.mission.model.RunningTeamDetailDataBean;
import com.jalnelio.friendsinsurance.mission.model.RunningTeamDetailEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.List;

class TeamRunningDetailListener implements Response.Listener {
    final TeamRunningAccountFragment fragment;

    TeamRunningDetailListener(TeamRunningAccountFragment fragment) {
        this.fragment = fragment;
    }

    public void handleGroupRunningResponse(String response) {
        if (response != null) {
            Log.d("Bonus", "GroupRunningDetail response === " + response);
            try {
                RunningTeamDetailEntity entity = JSON.parseObject(response, RunningTeamDetailEntity.class);
                if (entity != null) {
                    List<RunningTeamDetailDataBean> dataBeanList = entity.getData1();
                    // Uses two decimals in the default locale, e.g. 12 shows as 12.00 and 0.5 as
                    // 0.50. The separator follows the device locale.
                    double total = entity.getData();
                    this.fragment.mCashPool.setText(String.format("%1$.2f", total));
                    boolean hasList = dataBeanList != null;
                    // hasItems is true only for a non-null list with at least one row, so the test
                    // below needs nothing more than hasItems.
                    boolean hasItems = hasList && dataBeanList.size() > 0;
                    if (hasList & hasItems) {
                        this.fragment.mEmptyView.setVisibility(View.GONE);
                        // Both views are switched together, so a later reload with rows undoes the
                        // hidden state left by an earlier empty result.
                        this.fragment.mListView.setVisibility(View.VISIBLE);
                        RunningTeamDetailAdapter adapter = new RunningTeamDetailAdapter(this.fragment.getActivity(),
                                dataBeanList);
                        this.fragment.mListView.setAdapter(adapter);
                    } else {
                        // Hiding the list keeps any previously bound rows from showing under the
                        // empty text after a reload that finds no data.
                        this.fragment.mListView.setVisibility(View.GONE);
                        this.fragment.mEmptyView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                // Parse or view failures are logged and reported through ToastUtils type 1. A null
                // body does nothing and is not logged.
                e.printStackTrace();
                ToastUtils.showByType(1);
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes a string request, and a wrong type would throw outside the handler's
        // try.
        handleGroupRunningResponse((String) response);
    }
}
