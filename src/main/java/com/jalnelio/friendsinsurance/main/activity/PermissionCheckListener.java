package com.jalnelio.friendsinsurance.main.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;

/**
 * Confirm button for the contacts step: it checks READ_CONTACTS and either asks for it or loads
 * the contacts on a background thread.
 */
class PermissionCheckListener implements View.OnClickListener {
    PermissionCheckListener(MainActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    final MainActivity activity;
    final MessageDialog dialog;

    @Override
    public void onClick(View v) {
        try {
            dialog.dismiss();

            activity.showLoading("正在获取权限");

            // This checks the fixed package name, not getPackageName(), so a build with another
            // package name gets a wrong result.
            activity.hasContactsPermission =
                    PackageManager.PERMISSION_GRANTED == activity.getPackageManager().checkPermission(Manifest.permission.READ_CONTACTS, "com.jalnelio.friendsinsurance");
            try {
                // From API level 23 on, the permission is checked and requested at runtime; lower
                // levels use the checkPermission result above.
                if (Build.VERSION.SDK_INT >= 23) {
                    Log.d("Bonus", "android 6.0");

                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Should we show an explanation?
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                Manifest.permission.READ_CONTACTS)) {
                            // In this branch the loading indicator stays up while the permission
                            // request is shown.
                            Log.d("Bonus", "没有权限11111");
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{Manifest.permission.READ_CONTACTS},
                                    1);
                        } else {
                            // No explanation needed, we can request the permission.
                            Log.d("Bonus", "没有权限22222");
                            activity.dismissLoading();
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{Manifest.permission.READ_CONTACTS},
                                    1);
                        }
                    } else {
                        // Contacts are read off the main thread.
                        new Thread(new ContactsPermissionThread(this)).start();
                    }
                } else {
                    Log.d("Bonus", "has_permission ==== " + activity.hasContactsPermission);
                    if (activity.hasContactsPermission) {
                        new Thread(new ContactsLoadThread(this)).start();
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.reject_auth_contacts), Toast.LENGTH_SHORT).show();
                        activity.dismissLoading();
                    }
                }
            } catch (Exception e) {
                Toast.makeText(activity, "thread error", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                activity.dismissLoading();
            }
        } catch (Exception e) {
            Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
            activity.dismissLoading();
            e.printStackTrace();
        }
    }
}
