package com.jalnelio.friendsinsurance.mission;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import fisweb.FisWebServer;
import fisweb.State;

/** The mission tests' signed-in user on fresh stand-in data, and their taps. */
public final class Session {
    private Session() {
    }

    /** Fresh stand-in data and this phone's member signed in, as the login screen stores it. */
    public static State.Member login(String mobile) {
        Backend.start();
        FisWebServer.reset();
        State.Member m = FisWebServer.member(mobile);
        Context c = BaseApplication.getContext();
        SPUtils.put(c, c.getString(R.string.userId), "" + m.userId);
        SPUtils.put(c, c.getString(R.string.token), m.token);
        SPUtils.put(c, c.getString(R.string.cid), "" + m.cId);
        ParamsManager.getSingleton(c).initBaseParams();
        return m;
    }

    /**
     * A tap after the click guards' quiet time. The looper runs after it too: ButterKnife turns taps
     * back on by a post, which Robolectric would drop at the end of a test, leaving later tests' taps dead.
     */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog on screen. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : ((TextView) dialog.findViewById(R.id.msg)).getText().toString();
    }

    /** Taps the OK button of the dialog on screen. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.pos_btn));
    }
}
