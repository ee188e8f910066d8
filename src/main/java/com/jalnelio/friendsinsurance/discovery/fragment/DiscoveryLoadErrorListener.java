/*
 * Volley failure callback for the fragment's list loading. It runs the base VolleyErrorListener
 * handling first, then closes the loading toast and swaps the list for the tip view. The tip uses
 * the no_content image and the loading_failed text, not the search-empty pair.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.View;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

/**
 * Volley请求失败Listener回调
 */
class DiscoveryLoadErrorListener extends VolleyErrorListener {

    final DiscoveryFragment fragment;
    
    /**
     * The string varargs are passed unchanged to the VolleyErrorListener constructor.
     */
    DiscoveryLoadErrorListener(DiscoveryFragment fragment, String... objects) {
        super(objects);
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        super.onErrorResponse(volleyError);
        fragment.dismissToast();
        fragment.mForTip.setVisibility(View.VISIBLE);
        fragment.mListView.setVisibility(View.GONE);
        fragment.mTipImg.setImageResource(R.drawable.no_content);//没有数据背景图片
        fragment.mTipMsg.setText(fragment.getString(R.string.loading_failed));//加载失败文字提示语言
    }
}
