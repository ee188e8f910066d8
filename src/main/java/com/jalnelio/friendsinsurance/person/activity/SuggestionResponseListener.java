/*
 * Handles the reply to a submitted suggestion: loading is dismissed first, the reply's data
 * message is toasted for every parsed status, and status 0 also closes the suggestion screen.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class SuggestionResponseListener implements Response.Listener<String> {
  final SuggestionActivity activity;

  SuggestionResponseListener(SuggestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    activity.dismissLoading();
    if (response != null) {
      Log.d("Bonus", "response === " + response);
      try {
        CommonEntity entity = JSON.parseObject(response,CommonEntity.class);
        if(entity != null){
          // Only status 0 finishes the activity; any other status leaves the screen open, and a
          // parse failure shows the ToastUtils.showByType(1) message instead.
          if(entity.getStatus() == 0){
            Toast.makeText(activity,entity.getData(),Toast.LENGTH_SHORT).show();
            activity.finish();
          } else {
            Toast.makeText(activity,entity.getData(),Toast.LENGTH_SHORT).show();
          }
        }
      } catch (Exception e){
        e.printStackTrace();
        ToastUtils.showByType(1);
      }
    }
  }
}
