package com.jalnelio.friendsinsurance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.jalnelio.friendsinsurance.main.activity.MainActivity;
import com.jalnelio.friendsinsurance.utils.http.VolleyRequest;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;
import org.greenrobot.eventbus.EventBus;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fisweb.FisWebServer;
import fisweb.State;

/** Tests' access to the backend stand-in (stubs/server), a signed-in member, taps, dialogs and a wait for answers. */
public final class Backend {
    private Backend() {
    }

    /**
     * Starts the stand-in with fresh data and clears the statics that earlier tests in this sandbox left: their
     * requests still under way, their screens' EventBus subscriptions and the last taps of the click guards.
     */
    public static void start() {
        FisWebServer.start();
        FisWebServer.reset();
        try {
            RequestQueue queue = (RequestQueue) field(VolleyRequest.class, "queue").get(VolleyRequest.getInstance());
            if (queue != null) {
                queue.cancelAll(request -> true);
            }
            field(EventBus.class, "defaultInstance").set(null, null);
            field(ViewClickUtils.class, "lastClickTime").set(null, 0L);
            field(DebouncingOnClickListener.class, "enabled").set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static State.Member signIn(String mobile) {
        return signIn(mobile, m -> { });
    }

    /** start(), then the stand-in's member with this phone, set up, stored in SP and the base params as login stores it. */
    public static State.Member signIn(String mobile, Consumer<State.Member> setup) {
        start();
        State.Member m = FisWebServer.member(mobile);
        setup.accept(m);
        Context c = RuntimeEnvironment.getApplication();
        Object[] kv = {R.string.userId, "" + m.userId, R.string.token, m.token, R.string.cid, "" + m.cId,
                R.string.phoneNum, m.mobile, R.string.nickname, m.nickname, R.string.weichatportrait, m.portrait,
                R.string.memAlipay, m.alipay, R.string.memCardNo, m.cardNo, R.string.mbrName, m.name};
        for (int i = 0; i < kv.length; i += 2) {
            SPUtils.put(c, c.getString((Integer) kv[i]), kv[i + 1]);
        }
        ParamsManager.getSingleton(c).initBaseParams();
        return m;
    }

    /**
     * A tap a second after the last one, as ViewClickUtils lets through; then the main looper runs, where
     * ButterKnife turns taps back on.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity and taps this tab; returns the tab's fragment. */
    @SuppressWarnings("unchecked")
    public static <T> T openTab(int tabId) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(tabId));
        return (T) main.getFragmentManager().findFragmentById(R.id.content);
    }

    /** The MessageDialog on screen (the latest shown with R.id.msg: a loading dialog may be newer), or null. */
    private static Dialog messageDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.msg) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The message of the MessageDialog on screen, or "". */
    public static String dialogText() {
        Dialog dialog = messageDialog();
        return dialog == null ? "" : ((TextView) dialog.findViewById(R.id.msg)).getText().toString();
    }

    /** Taps the OK button of the MessageDialog on screen. */
    public static void confirm() {
        click(messageDialog().findViewById(R.id.pos_btn));
    }

    /** Runs the main looper, where Volley delivers answers, until done holds; fails after about 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                Assert.fail("no answer from the backend stand-in within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
