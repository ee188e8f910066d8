package com.jalnelio.friendsinsurance.discovery.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalnelio.friendsinsurance.R;

/**
 * 搜索输入框
 */
class SearchTextWatcher implements TextWatcher {
    private CharSequence lastText;
    final DiscoveryFragment fragment;

    SearchTextWatcher(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        this.lastText = s;

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (lastText.length() > 0) {
            fragment.mRightText.setText(R.string.search);
        } else {
            fragment.mRightText.setText(R.string.confirm_cancel);
        }
    }
}
