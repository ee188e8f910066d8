/*
 * Success callback for StationLetterAdapter's read report. It parses the reply with fastjson into
 * a CommonEntity and reads its status without acting on it.
 */
package com.jalnelio.friendsinsurance.mission.adapter;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;

class ToReadResponseListener implements Response.Listener<String> {
    final StationLetterAdapter adapter;

    ToReadResponseListener(StationLetterAdapter adapter) {
        this.adapter = adapter;
    }

    public void parseResponse(String response) {
        // A null reply is skipped. A reply that fastjson cannot parse prints its stack trace and
        // shows the json_error toast through the adapter's context.
        if (null != response) {
            try {
                CommonEntity commonEntity = JSON.parseObject(response, CommonEntity.class);
                if (null != commonEntity) {
                    commonEntity.getStatus();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this.adapter.context, this.adapter.context.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResponse(String response) {
        parseResponse(response);
    }
}
