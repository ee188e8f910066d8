/*
 * Opens a screen with the same layout as DriverAddressActivity but binds no views, sends no
 * request and registers no handlers, so nothing fills its list.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;

public class DriverCityActivity extends BaseActivity {
    private static final String pageName = DriverCityActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_address_layout);

    }
}
