package com.qihoo.appstore.updatelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckUpdateAcitivtyTest {
    private static final long APK = 5_200_000L, PATCH = 800_000L;

    private static AppInfo info(boolean speed, boolean gift, boolean patch) {
        AppInfo info = new AppInfo();
        info.versionName = "2.1";
        info.versionCode = 21;
        info.apkSize = APK;
        info.patchSize = PATCH;
        info.updateDescription = "新功能";
        info.speedUpdateEnabled = speed;
        info.hasGift = gift;
        info.hasPatch = patch;
        return info;
    }

    private CheckUpdateAcitivty activity;

    private AlertDialog open(AppInfo info) {
        activity = Robolectric.buildActivity(CheckUpdateAcitivty.class, new Intent().putExtra("UpdateInfo", info)).setup().get();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String size(long bytes) {
        return Formatter.formatFileSize(RuntimeEnvironment.getApplication(), bytes);
    }

    /** Each coloured part of the message, as "text@colour". */
    private static String highlights(AlertDialog dialog) {
        Spanned message = (Spanned) shadowOf(dialog).getMessage();
        StringBuilder s = new StringBuilder();
        for (ForegroundColorSpan span : message.getSpans(0, message.length(), ForegroundColorSpan.class)) {
            s.append(message.subSequence(message.getSpanStart(span), message.getSpanEnd(span)))
                    .append('@').append(Integer.toHexString(span.getForegroundColor())).append(' ');
        }
        return s.toString().trim();
    }

    private static String positive(AlertDialog dialog) {
        View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        return button.getVisibility() == View.VISIBLE ? ((TextView) button).getText().toString() : null;
    }

    @Test
    public void showsTheVersionTitleAndTheHighlightedSizeAndFinishesOnAButtonOrWithNoOffer() {
        AlertDialog dialog = open(info(true, false, false));
        assertEquals("发现新版本：2.1（21）", shadowOf(dialog).getTitle().toString());
        assertEquals("新功能\n\n新版本大小：" + size(APK), shadowOf(dialog).getMessage().toString());
        assertEquals(size(APK) + "@ff32c3b7", highlights(dialog));
        assertEquals("极速升级", positive(dialog));

        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing() && activity.isFinishing());

        assertTrue(Robolectric.buildActivity(CheckUpdateAcitivty.class, new Intent()).setup().get().isFinishing());
    }

    @Test
    public void theMessageAndTheSpeedButtonFollowTheOfferAndTheStore() {
        AlertDialog dialog = open(info(false, true, true));
        assertEquals("新功能\n\n安装包大小：" + size(APK), shadowOf(dialog).getMessage().toString());
        assertEquals(null, positive(dialog));

        dialog = open(info(true, true, true));
        assertEquals("新功能\n\n安装包大小：" + size(APK) + "\n\n用360手机助手升级，送200积分", shadowOf(dialog).getMessage().toString());
        assertEquals(size(APK) + "@ff32c3b7 200@fff35c47", highlights(dialog));
        assertEquals("升级领积分", positive(dialog));

        PackageInfo store = new PackageInfo();
        store.packageName = "com.qihoo.appstore";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        dialog = open(info(true, true, true));
        assertEquals("新功能\n\n新版本大小：" + size(APK) + "，省流量升级只需下载：" + size(PATCH), shadowOf(dialog).getMessage().toString());
        assertEquals(size(PATCH) + "@ff32c3b7", highlights(dialog));
        assertEquals("省流量升级", positive(dialog));
    }
}
