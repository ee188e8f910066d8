package com.jalnelio.friendsinsurance.main.activity;

import android.content.Intent;
import android.view.View;

/**
 * Button on the last welcome page. It opens login but does not finish the splash, so back returns
 * to the pages.
 */
class SplashLoginClickListener implements View.OnClickListener {
    SplashLoginClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    final SplashActivity activity;

    @Override
    public void onClick(View v) {
        Intent windowIntent = new Intent(activity, LoginActivity.class);
        activity.startActivity(windowIntent);
    }
}
