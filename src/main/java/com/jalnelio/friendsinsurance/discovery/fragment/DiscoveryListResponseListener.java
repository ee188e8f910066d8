/*
 * Volley success callback for the friend-search request. It writes its results straight into the
 * DiscoveryFragment's list, adapter and tip views. Before parsing, it removes the "name" key from
 * the params map it was given. That map belongs to the caller, so any later request built from it
 * lacks the key until it is set again. It then clears the loading state and shows either the
 * result list or the no-results tip.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.discovery.adapter.DiscoveryAdapter;
import com.jalnelio.friendsinsurance.discovery.model.DiscoveryInfoEntity;

import java.util.Map;

class DiscoveryListResponseListener implements Response.Listener {

    final DiscoveryFragment fragment;

    /**
     * The caller's request parameter map. This class mutates it and does not copy it.
     */
    final Map params;

    DiscoveryListResponseListener(DiscoveryFragment fragment, Map params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onResponse(Object object) {
        handleSearchResponse((String) object);
    }

    /**
     * 处理搜索响应信息
     * @param response
     */
    public void handleSearchResponse(String response) {
        // Logs the raw body on every call, null included, before any other step.
        Log.d("Bonus", "getContentByName response ==== " + response);

        //移除本次请求的参数
        params.remove("name");

        // The loading toast is closed and the right-hand text reset to the cancel label on every
        // response. This happens even when the body is null or fails to parse.
        fragment.dismissToast();
        fragment.mRightText.setText(fragment.getActivity().getString(R.string.confirm_cancel));

        if (response != null) {
            try {
                DiscoveryInfoEntity discoveryInfoEntity = JSON.parseObject(response, DiscoveryInfoEntity.class);
                // A non-zero status leaves the list and tip views exactly as they were before this
                // response.
                if(discoveryInfoEntity.getStatus() == 0) {
                    if (discoveryInfoEntity != null){
                        // The list is stored on the fragment, so the adapter and the fragment
                        // share the same result list.
                        fragment.discoveryList = discoveryInfoEntity.getData();
                        // Both a null list and an empty list count as no results and switch to the
                        // tip view.
                        if (fragment.discoveryList == null || fragment.discoveryList.size() <= 0) {
                            //没有数据的情况
                            fragment.mListView.setVisibility(View.GONE);
                            fragment.mForTip.setVisibility(View.VISIBLE);
                            fragment.mTipImg.setImageResource(R.drawable.no_search_content);//没有数据背景图片
                            fragment.mTipMsg.setText(fragment.getString(R.string.no_search_content));//没有数据文字提示语言
                        } else {
                            //有数据情况
                            fragment.mListView.setVisibility(View.VISIBLE);
                            fragment.mForTip.setVisibility(View.GONE);

                            // The first set of results creates the adapter and attaches it to the
                            // ListView. Later searches reuse it by swapping the data and calling
                            // notifyDataSetChanged.
                            if (fragment.adapter != null) {
                                fragment.adapter.setData(fragment.discoveryList);
                                fragment.adapter.notifyDataSetChanged();
                            } else {
                                fragment.adapter = new DiscoveryAdapter(fragment.getActivity(), fragment.discoveryList);
                                fragment.mListView.setAdapter(fragment.adapter);
                            }
                        }
                    } else {
                        //没有数据的情况
                        fragment.mListView.setVisibility(View.GONE);
                        fragment.mForTip.setVisibility(View.VISIBLE);
                        fragment.mTipImg.setImageResource(R.drawable.no_search_content);//没有数据背景图片
                        fragment.mTipMsg.setText(fragment.getString(R.string.no_search_content));//没有数据文字提示语言
                    }
                }
            } catch (Exception e) {
                // A body that cannot be parsed is shown as the no-results tip, not as a load
                // error.
                e.printStackTrace();
                //解析失败按没有数据处理
                fragment.mListView.setVisibility(View.GONE);
                fragment.mForTip.setVisibility(View.VISIBLE);
                fragment.mTipImg.setImageResource(R.drawable.no_search_content);//没有数据背景图片
                fragment.mTipMsg.setText(fragment.getString(R.string.no_search_content));//没有数据文字提示语言
            }
        }
    }
}
