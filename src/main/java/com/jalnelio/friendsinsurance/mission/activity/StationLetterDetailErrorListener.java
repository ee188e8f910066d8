/*
 * The base VolleyErrorListener handling runs first with the constructor's strings. After that the
 * activity's loading indicator is dismissed so it does not stay on screen after an error.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

/**
 * 站内信详情网络错误处理监听
 */
class StationLetterDetailErrorListener extends VolleyErrorListener {

    final StationLetterDetailActivity activity;

    StationLetterDetailErrorListener(StationLetterDetailActivity activity, String... str) {
        super(str);
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        activity.dismissLoading();
    }
}
