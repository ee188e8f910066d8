/*
 * Shows whether a newer app build exists. onResponse passes the body as a String to
 * handleResponse, which drops type from the request map and parses an AppUpdateEntity. On status 0
 * with data present, it writes either an update notice in red or the server's version in grey to
 * PersonFragment.mAppVersion.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.main.model.AppUpdateDataBean;
import com.jalnelio.friendsinsurance.main.model.AppUpdateEntity;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;

import java.util.Map;

class AppUpdateResponseListener implements Response.Listener {

    final PersonFragment personFragment;
    final Map params;
    final String currentVersion;

    AppUpdateResponseListener(PersonFragment fragment, Map map, String version) {
        personFragment = fragment;
        params = map;
        currentVersion = version;
    }

    public void handleResponse(String response) {
        // Removed before the null check and the parse, so the key is gone even for a null body or
        // one that cannot be parsed.
        params.remove("type");
        if(response != null) {
            Log.d("Bonus", "checkUpdateApp response ==== " + response);
            try {
                AppUpdateEntity entity = JSON.parseObject(response, AppUpdateEntity.class);
                // A nonzero status or missing data leaves mAppVersion as it was and shows no
                // message.
                if(entity != null && entity.getStatus() == 0) {
                    AppUpdateDataBean data = entity.getData();
                    if(data != null) {
                        // A server version different from the installed one means an update is available
                        if(!currentVersion.equals(data.getVersionNum())) {
                            // The check is plain string equality, so a server version that is
                            // older, or null, also shows this notice; installed 1.2 against server
                            // 1.3 turns the label red.
                            personFragment.mAppVersion.setText("有更新");
                            personFragment.mAppVersion.setTextColor(Color.parseColor("#ff0000"));
                        } else {
                            // Equal versions, for example both 1.2, show V1.2 in grey.
                            personFragment.mAppVersion.setText("V" + data.getVersionNum());
                            personFragment.mAppVersion.setTextColor(Color.parseColor("#949494"));
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // A parse failure is retried as CommonEntity so its data text can be shown as a
                // short toast; a body that is no JSON at all fails again and shows nothing.
                try {
                    CommonEntity commonEntity = JSON.parseObject(response, CommonEntity.class);
                    if(commonEntity != null) {
                        Toast.makeText(personFragment.getActivity(), commonEntity.getData(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void onResponse(Object response) {
        // The cast sits outside handleResponse's try, so a reply that is not a String throws here
        // instead of being caught.
        handleResponse((String) response);
    }
}
