/*
 * Handles the server's reply to an update check for MainActivity. The body is parsed into
 * AppUpdateEntity. When the status is 0 and the offered versionNum differs both from the running
 * version and from the version last recorded under the app_version key, it records the new version
 * and shows a MessageDialog with the update notes. A force flag of "1" gives a dialog with only a
 * confirm button, wired to MarketDownloadClickListener; any other value adds a leave button. If
 * parsing throws, the body is read again as a CommonEntity and its data text is toasted.
 */
package com.jalnelio.friendsinsurance.main.activity;

import android.util.Log;
import android.view.Gravity;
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

class AppUpdateResponseListener implements Response.Listener {
    final MainActivity activity;
    /**
     * Request parameter map shared with the caller; its "type" entry is removed as soon as a
     * response arrives, even a null one.
     */
    final Map params;
    /**
     * Version of the running app, compared with the server's versionNum by string equality, not by
     * ordering.
     */
    final String version;

    AppUpdateResponseListener(MainActivity activity, Map params, String version) {
        this.activity = activity;
        this.params = params;
        this.version = version;
    }

    public void handleUpdateResponse(String response) {
        params.remove("type");
        if (response != null) {
            Log.d("Bonus", "checkUpdateApp response ==== " + response);
            try {
                AppUpdateEntity appUpdateEntity = JSON.parseObject(response, AppUpdateEntity.class);
                if (appUpdateEntity != null) {
                    if (appUpdateEntity.getStatus() == 0) {
                        AppUpdateDataBean bean = appUpdateEntity.getData();
                        if (bean != null) {
                            if (!version.equals(bean.getVersionNum())) {
                                // Version already announced, defaulting to "" so the first
                                // announcement passes the check below; because the new value is
                                // stored before the dialog is built, each server version is shown
                                // at most once, whichever button the user presses.
                                String versionNum = (String) SPUtils.get(activity, activity.getString(R.string.app_version), "");
                                Log.d("Bonus", "--------------------- == " + versionNum + ",,," + bean.getVersionNum());
                                if (!versionNum.equals(bean.getVersionNum())) {
                                    SPUtils.put(activity, activity.getString(R.string.app_version), bean.getVersionNum());
                                    // Only the exact string "1" means forced; null or any other
                                    // value takes the optional branch with the extra button.
                                    if ("1".equals(bean.getIsForceStatus())) {
                                        MessageDialog dialog = new MessageDialog(activity).builder();
                                        // Pipe characters in the notes become line breaks, so "Fix
                                        // A|Fix B" shows as two lines.
                                        dialog.setTitle("版本更新(V" + bean.getVersionNum() + ")",
                                                Gravity.CENTER).setMessage(bean.getVersionUpdateContent().replace("|", "\n"), Gravity.CENTER_VERTICAL | Gravity.LEFT)
                                                .setPositiveButton(activity.getString(R.string.confirm_ok), new MarketDownloadClickListener(this, dialog)).show();
                                    } else {
                                        MessageDialog dialog = new MessageDialog(activity).builder();
                                        dialog.setTitle("版本更新(V" + bean.getVersionNum() + ")",
                                                Gravity.CENTER).setMessage(bean.getVersionUpdateContent().replace("|", "\n"), Gravity.CENTER_VERTICAL | Gravity.LEFT)
                                                .setPositiveButton(activity.getString(R.string.confirm_ok), new MarketRedirectListener(this, dialog))
                                                .setNegativeButton("残忍离开", new DialogCancelListener(this, dialog)).show();
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // isValidObject guards the second parse, so a body that is not a JSON object
                // produces no toast instead of throwing from inside the catch.
                CommonEntity commonEntity = JSON.isValidObject(response) ? JSON.parseObject(response, CommonEntity.class) : null;
                if (commonEntity != null) {
                    Toast.makeText(activity, commonEntity.getData(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResponse(Object o) {
        // Volley hands the body over as Object; the cast assumes this listener is attached to a
        // string request.
        handleUpdateResponse((String) o);
    }
}
