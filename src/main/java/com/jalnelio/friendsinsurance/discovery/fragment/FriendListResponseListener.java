package com.jalnelio.friendsinsurance.discovery.fragment;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.discovery.adapter.DiscoveryAdapter;
import com.jalnelio.friendsinsurance.discovery.model.DiscoveryInfoEntity;

/**
 * 查询好友列表监听器
 *
 */
class FriendListResponseListener implements Response.Listener {
    final DiscoveryFragment fragment;

    FriendListResponseListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(Object response) {
        handleFriendListResponse((String) response);
    }

    public void handleFriendListResponse(String response) {
        Log.d("Bonus","response ======== " + response);

        fragment.dismissToast();

        if (response != null) {
            try {

                DiscoveryInfoEntity discoveryEntity = JSON.parseObject(response, DiscoveryInfoEntity.class);
                if (discoveryEntity.getStatus() == 0 && discoveryEntity != null) {

                    fragment.discoveryList = discoveryEntity.getData();
                    if (fragment.discoveryList != null && fragment.discoveryList.size() > 0) {
                        fragment.mForTip.setVisibility(View.GONE);
                        fragment.mListView.setVisibility(View.VISIBLE);
                        fragment.adapter = new DiscoveryAdapter(fragment.getActivity(), fragment.discoveryList);
                        fragment.mListView.setAdapter(fragment.adapter);
                    } else {
                        fragment.mForTip.setVisibility(View.VISIBLE);
                        fragment.mListView.setVisibility(View.GONE);
                        fragment.mTipImg.setImageResource(R.drawable.no_content);
                        fragment.mTipMsg.setText(fragment.getString(R.string.discovery_no_content));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                fragment.mForTip.setVisibility(View.VISIBLE);
                fragment.mListView.setVisibility(View.GONE);
                fragment.mTipImg.setImageResource(R.drawable.no_content);
                fragment.mTipMsg.setText(fragment.getString(R.string.discovery_no_content));

            }
        }

    }
}
