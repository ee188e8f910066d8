/*
 * Parses the friend-list reply and updates FriendsFragment's shared fields and views. onResponse
 * casts the raw response to String and passes it to handleFriendsResponse. That method dismisses
 * the toast, parses the JSON with fastjson into a FriendsEntity and, when the status is 0, stores
 * the entity's data as the fragment's friendsList before filling the list or the empty view.
 */
package com.jalnelio.friendsinsurance.friends.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.friends.adapter.FriendsAdapter;
import com.jalnelio.friendsinsurance.friends.model.FriendsEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class FriendsListResponseListener implements Response.Listener {
    final FriendsFragment fragment;

    FriendsListResponseListener(FriendsFragment friendsFragment) {
        fragment = friendsFragment;
    }

    public void handleFriendsResponse(String response) {
        fragment.dismissToast();
        // A null response only dismisses the toast and changes nothing else.
        if (null != response) {
            Log.d("Bonus", "getFriendsList response == " + response);
            FriendsEntity friendsEntity = null;
            try {
                friendsEntity = JSON.parseObject(response, FriendsEntity.class);
                if (null != friendsEntity && friendsEntity.getStatus() == 0) {
                    // friendsList is replaced even when the data is null or empty, so onItemClick
                    // works on the list from the latest successful reply.
                    fragment.friendsList = friendsEntity.getData();
                    if ((null != fragment.friendsList) && (fragment.friendsList.size() > 0)) {
                        fragment.mEmptyLL.setVisibility(View.GONE);
                        // A new adapter is built for each non-empty reply rather than updating the
                        // old one.
                        fragment.adapter = new FriendsAdapter(fragment.getActivity(), fragment.friendsList);
                        fragment.mListView.setAdapter(fragment.adapter);
                    } else {
                        fragment.mEmptyLL.setVisibility(View.VISIBLE);
                        fragment.mEmptyView.setText("还没有邀请记录,要加油哦!");
                    }
                } else {
                    Toast.makeText(fragment.getActivity(), "获取数据失败!", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                ToastUtils.showByType(1);
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        handleFriendsResponse((String) response);
    }
}
