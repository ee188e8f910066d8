/*
 * Search-box editor listener. The IME search action or an Enter key press reads the trimmed text
 * into fragment.searchKeyword and calls searchFriends. An empty query shows a toast instead. The
 * keyboard is hidden only when the window's softInputMode is SOFT_INPUT_STATE_UNSPECIFIED. That
 * comparison covers the whole field, so any state or adjust flag on the window skips the hide.
 */
package com.jalnelio.friendsinsurance.discovery.fragment;

import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final DiscoveryFragment fragment;

    SearchEditorActionListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // An Enter key comes down and up; only the down searches, the up is consumed.
            if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            }

            // The keyword is stored on the fragment before the request, so searchFriends reads it
            // from there.
            fragment.searchKeyword = fragment.mSearchContent.getText().toString().trim();

            if (!"".equals(fragment.searchKeyword) && fragment.searchKeyword.length() > 0) {
                WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
                int softInputMode = lp.softInputMode;
                if (softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                    //隐藏键盘
                    fragment.hideKeyboard(fragment.mSearchContent, fragment.getActivity());
                }
                fragment.searchFriends();//调用搜索网络请求
            } else {
                ToastUtils.show("搜索内容不能为空");
            }

            // Returning true marks the action as handled even when the query was empty. Other
            // editor actions return false and keep their default handling.
            return true;
        }
        return false;
    }
}
