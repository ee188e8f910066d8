/*
 * Handles the network reply for the station letter list: Volley calls onResponse, which passes the
 * reply as a string to handleResponse. That method hides the loading state and the tip, parses the
 * JSON into the activity's entity field, and then either installs a new adapter over the parsed
 * data or shows the empty-content tip. A parse failure only raises a toast.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.mission.adapter.StationLetterAdapter;
import com.jalnelio.friendsinsurance.mission.model.StationLetterEntity;
import com.jalnelio.friendsinsurance.utils.util.ToastUtils;

class StationLetterResponseListener implements Response.Listener {

  final StationLetterActivity activity;

  StationLetterResponseListener(StationLetterActivity activity) {
    this.activity = activity;
  }

  public void handleResponse(String response) {
    activity.dismissLoading();
    activity.mForTip.setVisibility(View.GONE);
    Log.d("Bonus", "station letter response ========= " + response);
    try {
      activity.entity = JSON.parseObject(response, StationLetterEntity.class);

      // When parsing yields null or the status is not 0, nothing else changes: the tip stays
      // hidden and the list keeps whatever adapter it had.
      if (activity.entity != null && activity.entity.getStatus() == 0) {
        if (activity.entity.getData() != null && activity.entity.getData().size() > 0) {
          activity.mForTip.setVisibility(View.GONE);
          activity.adapter = new StationLetterAdapter(activity, activity.entity.getData());
          activity.mListView.setAdapter(activity.adapter);
        } else {
          activity.mForTip.setVisibility(View.VISIBLE);
          activity.mTipImg.setImageResource(R.drawable.no_content);
          activity.mTipMsg.setText(activity.getString(R.string.not_get_content));
        }
      }
    } catch (Exception e) {
      ToastUtils.showByType(1);
    }
  }

  @Override
  public void onResponse(Object o) {
    // The reply must be a String; any other type throws ClassCastException here, outside
    // handleResponse's try block.
    handleResponse((String) o);
  }
}
