/*
 * Handles the update-check response for PersonFragment. The body is parsed with fastjson into
 * AppUpdateEntity. When the status is 0 and data is present, the server's version string is
 * compared with the version given to the constructor. A different version is saved through SPUtils
 * and shown in a MessageDialog whose confirm button opens the store page, with a cancel button
 * only when the update is not forced. An equal version gets a dialog whose only button dismisses
 * it. The dialog listeners reach the fragment through this object's fragment field.
 */
package com.jalnelio.friendsinsurance.person.fragment;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.model.AppUpdateDataBean;
import com.jalnelio.friendsinsurance.main.model.AppUpdateEntity;
import com.jalnelio.friendsinsurance.main.model.CommonEntity;
import com.jalnelio.friendsinsurance.main.view.MessageDialog;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import java.util.Map;

class AppUpdateResponseListener2 implements Response.Listener {

    final PersonFragment fragment;
    final Map params;
    final String currentVersion;

    AppUpdateResponseListener2(PersonFragment personfragment, Map map, String version) {
        fragment = personfragment;
        params = map;
        currentVersion = version;
    }

    public void handleResponse(String response) {
        // Removes "type" from the caller's shared params map on every call, even for a null body,
        // so the key does not outlive this one check.
        params.remove("type");
        if (response != null) {
            Log.d("Bonus", "checkUpdateApp response ==== " + response);
            try {
                // A parse failure, a wrongly shaped body, or any exception thrown while building
                // the dialogs below falls through to the catch.
                AppUpdateEntity appupdateentity = JSON.parseObject(response, AppUpdateEntity.class);
                // A non-zero status or missing data shows nothing at all.
                if (appupdateentity != null && appupdateentity.getStatus() == 0) {
                    AppUpdateDataBean appupdatedatabean = appupdateentity.getData();
                    if (appupdatedatabean != null) {
                        // Any string difference counts as an update. "2.0" against "2.0.1" takes
                        // this branch, and so does a server version older than the current one. A
                        // null server version also lands here, because equals returns false.
                        // currentVersion must be non-null, or the NullPointerException goes to the
                        // catch below.
                        if (!currentVersion.equals(appupdatedatabean.getVersionNum())) {
                            SPUtils.put(fragment.getActivity(), fragment.getActivity().getString(R.string.app_version), appupdatedatabean.getVersionNum());
                            // Only the exact string "1" forces the update. The dialog then gets
                            // the store button and no cancel button.
                            if ("1".equals(appupdatedatabean.getIsForceStatus())) {
                                MessageDialog dialog = (new MessageDialog(fragment.getActivity())).builder();
                                // A null update description makes replace throw here, which sends
                                // control to the CommonEntity fallback in the catch.
                                dialog.setTitle("\u7248\u672c\u66f4\u65b0(V" + appupdatedatabean.getVersionNum() + ")", 17).setMsg(appupdatedatabean.getVersionUpdateContent().replace("|", "\n"), 19).setPositiveButton(fragment.getString(R.string.confirm_ok), new UpdateDialogMarketOkListener(this, dialog)).show();
                            } else {
                                MessageDialog dialog = (new MessageDialog(fragment.getActivity())).builder();
                                dialog.setTitle("\u7248\u672c\u66f4\u65b0(V" + appupdatedatabean.getVersionNum() + ")", 17).setMsg(appupdatedatabean.getVersionUpdateContent().replace("|", "\n"), 19).setPositiveButton(fragment.getString(R.string.confirm_ok), new UpdateDialogMarketListener(this, dialog)).setNegativeButton("\u6b8b\u5fcd\u79bb\u5f00", new UpdateDialogCancelListener(this, dialog)).show();
                            }
                        } else {
                            // Same version: the dialog reports the current version, and its OK
                            // button only dismisses it.
                            MessageDialog dialog = (new MessageDialog(fragment.getActivity())).builder();
                            dialog.setTitle("\u7248\u672c\u66f4\u65b0", 17).setMsg("V" + appupdatedatabean.getVersionNum() + "\n\u60a8\u7684\u8f6f\u4ef6\u662f\u6700\u65b0\u7248\u672c", 17).setPositiveButton(fragment.getActivity().getString(R.string.confirm_ok), new UpdateDialogOkListener(this, dialog)).show();
                        }
                    }
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
                // This fallback reparses the same body as a CommonEntity. If that reparse also
                // fails, nothing is shown.
                try {
                    CommonEntity commonentity = JSON.parseObject(response, CommonEntity.class);
                    if (commonentity != null) {
                        Toast.makeText(fragment.getActivity(), commonentity.getData(), Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception exception1) {
                    exception1.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResponse(Object obj) {
        // Volley passes the body as an Object. The cast assumes a String request, and any other
        // body type throws ClassCastException here.
        handleResponse((String) obj);
    }
}
