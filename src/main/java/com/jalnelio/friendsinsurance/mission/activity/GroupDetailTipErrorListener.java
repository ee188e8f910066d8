/*
 * Volley error handler for the group detail load. After the base VolleyErrorListener handling it
 * dismisses loading and replaces the content area with the empty-content tip. This is the same
 * state the success handler shows for a bad reply.
 */
package com.jalnelio.friendsinsurance.mission.activity;

import android.view.View;

import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.http.VolleyErrorListener;

class GroupDetailTipErrorListener extends VolleyErrorListener {

    final GroupDetailActivity activity;

    GroupDetailTipErrorListener(GroupDetailActivity activity, String... params) {
        super(params);
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        activity.dismissLoading();
        activity.mForTip.setVisibility(View.VISIBLE);
        activity.mContentRl.setVisibility(View.GONE);
        activity.mTipImg.setImageResource(R.drawable.no_content);
        activity.mTipMsg.setText(activity.getString(R.string.not_get_content));

    }
}
