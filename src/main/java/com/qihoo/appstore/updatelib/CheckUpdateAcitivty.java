/*
 * Shows an update dialog for an AppInfo passed as the "UpdateInfo" parcelable extra, inside an
 * invisible dialog-themed activity. onCreate sets the theme before super.onCreate, reads the extra
 * and finishes at once if it is missing; otherwise it builds, shows and reports the dialog. The
 * message and the optional positive button depend on speedUpdateEnabled, hasGift, hasPatch and
 * whether a given package is installed. Button clicks start a speed (patch or hand-off) download
 * or a direct download. Every dismissal finishes the activity through onDismiss.
 */
package com.qihoo.appstore.updatelib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.WindowManager;

public class CheckUpdateAcitivty extends Activity implements DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener {
    /**
     * Read from the intent in onCreate; if it is null there, the activity finishes without showing
     * a dialog.
     */
    AppInfo updateInfo;

    /**
     * 关键字高亮
     */
    private SpannableString highlightSubstring(Context context, String content, String highlight,
            int color) {
        SpannableString spanString = new SpannableString(content);
        int start = content.lastIndexOf(highlight);
        int end = start + highlight.length();
        if (start >= 0 && end > start && end <= content.length()) {
            spanString.setSpan(new ForegroundColorSpan(color), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * If the checked package is installed, the download is handed to CheckUpdateService with a
     * toast; otherwise UpdateManager fetches the patch itself. Failures are logged only in debug
     * mode.
     */
    private void startPatchDownload(Context context) {
        try {
            boolean isStoreInstalled = PackageUtils.isInstalled(context,
                    "com.qihoo.appstore");
            if (isStoreInstalled) {
                final boolean needShowToast = true;
                CheckUpdateService.startAppStoreDownload(context, updateInfo, needShowToast);
            } else {
                UpdateManager.patchDownload(context, updateInfo);
            }
        } catch (Exception e) {
            if (UpdateManager.isDebug()) {
                Log.w("CheckUpdateAcitivty", "doPatchDownload fail ", e);
            }
        }
    }

    /**
     * 为对话框设置内容
     */
    private void setDialogMessage(Context context, AppInfo info, AlertDialog.Builder builder) {
        boolean isStoreInstalled = PackageUtils.isInstalled(getApplicationContext(),
                "com.qihoo.appstore");
        String newPkgSb = Formatter.formatFileSize(context, info.apkSize);
        if (!info.speedUpdateEnabled) {
            builder.setMessage(ResourceUtils.getString(context,
                    "appstore_dialog_message_update_normal", info.updateDescription, newPkgSb));
        } else if (info.hasGift && !isStoreInstalled) {
            String version = ResourceUtils.getString(context,
                    "appstore_dialog_message_update_normal", info.updateDescription, newPkgSb);
            SpannableString ssVersion = highlightSubstring(context, version, newPkgSb,
                    Color.parseColor("#32c3b7"));

            String gift = ResourceUtils.getString(context,
                    "appstore_dialog_message_update_gift");
            SpannableString ssGift = highlightSubstring(context, gift, "200",
                    Color.parseColor("#f35c47"));

            SpannableStringBuilder ssMessage = (new SpannableStringBuilder()).append(ssVersion)
                    .append(ssGift);
            builder.setMessage(ssMessage);
        } else if (info.hasPatch) {
            String patchPkgSb = android.text.format.Formatter.formatFileSize(context, info.patchSize);

            String message = ResourceUtils.getString(context,
                    "appstore_dialog_message_update_patch", info.updateDescription, newPkgSb, patchPkgSb);
            SpannableString ssMessage = new SpannableString(message);
            // Takes the last occurrence of the size text; if it is absent (pos -1) the check below
            // fails and the uncolored message is used.
            int patchPkgSbPos = message.lastIndexOf(patchPkgSb);
            if (patchPkgSbPos >= 0 && (patchPkgSbPos + patchPkgSb.length()) > patchPkgSbPos
                    && (patchPkgSbPos + patchPkgSb.length()) <= message.length()) {
                ssMessage.setSpan(new ForegroundColorSpan(Color.parseColor("#32c3b7")),
                        patchPkgSbPos, patchPkgSbPos + patchPkgSb.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setMessage(ssMessage);
            } else {
                builder.setMessage(message);
            }
        } else {
            String message = ResourceUtils.getString(context,
                    "appstore_dialog_message_update", info.updateDescription, newPkgSb);
            int puPos = message.lastIndexOf(newPkgSb);
            if (puPos >= 0 && (puPos + newPkgSb.length()) > puPos
                    && (puPos + newPkgSb.length()) <= message.length()) {
                SpannableString ssUpdate = new SpannableString(message);
                ssUpdate.setSpan(new ForegroundColorSpan(Color.parseColor("#32c3b7")), puPos,
                        puPos + newPkgSb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setMessage(ssUpdate);
            } else {
                builder.setMessage(message);
            }
        }
    }

    /**
     * The theme must be set before super.onCreate, which is why onCreate calls this first. Window
     * alpha 0 makes the activity itself invisible, so only the dialog shows.
     */
    private void applyDialogTheme() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            setTheme(android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        } else {
            setTheme(android.R.style.Theme_Dialog);
        }
        WindowManager.LayoutParams lpDialog = getWindow().getAttributes();
        lpDialog.alpha = 0.0f;
        getWindow().setAttributes(lpDialog);
    }

    private void startDirectDownload() {
        try {
            UpdateManager.directDownload(this, updateInfo);
        } catch (Exception e) {
            if (UpdateManager.isDebug()) {
                Log.w("CheckUpdateAcitivty", "doDirectDownload fail ", e);
            }
        }
    }

    /**
     * The positive button exists only when speedUpdateEnabled is set. Its label key follows the
     * same priority as the message: gift (package not installed), then patch, then speed, and the
     * whole label is colored. All three buttons report to this activity's onClick.
     */
    public Dialog createDialog() {
        final Context context = this;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Full-width parentheses; e.g. versionName "2.1" and versionCode 21 give "2.1（21）".
        String title = String.format("%s（%s）", updateInfo.versionName, updateInfo.versionCode);
        builder.setTitle(ResourceUtils.getString(context,
                "appstore_dialog_title_found_new_version", title));
        setDialogMessage(context, updateInfo, builder);
        if (updateInfo.speedUpdateEnabled) {
            boolean isStoreInstalled = PackageUtils.isInstalled(getApplicationContext(),
                    "com.qihoo.appstore");
            String keyId = "appstore_update_speed";
            if (!isStoreInstalled && updateInfo.hasGift) {
                keyId = "appstore_update_gift";
            } else if (updateInfo.hasPatch) {
                keyId = "appstore_update_patch";
            }
            String patch = ResourceUtils.getString(context, keyId);
            SpannableString ss = new SpannableString(patch);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#f35c47")), 0, patch.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setPositiveButton(ss, this);
        }
        builder.setNeutralButton(ResourceUtils.getString(context, "appstore_update"), this);
        builder.setNegativeButton(android.R.string.cancel, this);
        return builder.create();
    }

    /**
     * DialogInterface.OnClickListener onclick callback
     * 
     * @param dialog
     * @param which
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing triggers onDismiss, which calls finish, but the rest of this method still
        // runs and starts the chosen download.
        dialog.dismiss();
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                startPatchDownload(getApplicationContext());
                PackageUtils.reportSpeedUpdateClick(getApplicationContext(), updateInfo);
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                startDirectDownload();
                PackageUtils.reportDirectUpdateClick(getApplicationContext(), updateInfo);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
            default:
                break;
        }
    }

    /** Activity Create */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyDialogTheme();

        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Null when the intent has no extras or no "UpdateInfo" entry.
        updateInfo = bundle == null ? null : bundle.getParcelable("UpdateInfo");
        if (updateInfo == null) {
            finish();
        } else {
            Dialog dialog = createDialog();
            // The dismiss listener is attached before showing, so any later dismissal ends the
            // activity.
            dialog.setOnDismissListener(this);
            dialog.show();
            PackageUtils.reportDialogShow(getApplicationContext(), updateInfo);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }
}
