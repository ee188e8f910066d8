/*
 * Handles a Volley string response for PersonFragment by parsing it as a CommonEntity. When the
 * fragment's mWechatAuth is empty, it disables the WeChat-auth and avatar views and toasts the
 * entity's data; a parse error falls back to a ToastUtils message.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

import java.util.Map;

class CompleteTaskResponseListener implements Response.Listener<String> {
  final PersonFragment fragment;
  final Map params;

  CompleteTaskResponseListener(PersonFragment fragment, Map params) {
    this.fragment = fragment;
    this.params = params;
  }

  @Override
  public void onResponse(String response) {
    // Runs before the null check, so "tid" leaves the caller's map even when the response is null
    // or parsing fails.
    params.remove("tid");
    if (null != response ){
      try {
        CommonEntity cm = JSON.parseObject(response, CommonEntity.class);
        // Only an exact empty string passes; a null mWechatAuth leaves the views enabled.
        if (null != cm && "".equals(fragment.mWechatAuth)) {
          fragment.mAuthWeChat.setEnabled(false);
          fragment.mPersonIcon.setEnabled(false);
          Toast.makeText(fragment.getActivity(), cm.getData(), Toast.LENGTH_SHORT).show();
        }
      } catch (Exception e) {
        e.printStackTrace();
        // Catching here keeps a malformed response from crashing the callback.
        ToastUtils.showByType(1);
      }
    }
  }
}
