package com.jalnelio.friendsinsurance.person;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import java.time.Duration;
import java.util.function.Consumer;

import fisweb.FisWebServer;
import fisweb.State;

/** A member of the fresh backend stand-in, stored in SP and the base params as the login screen stores it. */
public final class LoggedIn {
    private LoggedIn() {
    }

    public static State.Member as(String mobile, Consumer<State.Member> setup) {
        Backend.start();
        FisWebServer.reset();
        State.Member m = FisWebServer.member(mobile);
        setup.accept(m);
        Context c = BaseApplication.getContext();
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
     * A tap a second after the last one, as ViewClickUtils lets through (the test clock starts near 0), then
     * the main looper runs, where ButterKnife re-arms its click listeners.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
