package com.jalnelio.friendsinsurance.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import fisweb.FisWebServer;

@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void welcomePagesLeadToLoginThenAStoredMemberGoesStraightToMain() {
        Backend.start();
        SplashActivity welcome = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(3, welcome.viewPager.getAdapter().getCount());
        welcome.viewPager.setCurrentItem(2);
        welcome.viewPager.findViewById(R.id.forward).performClick();
        assertEquals(".main.activity.LoginActivity", next(welcome));
        Robolectric.setupActivity(LoginActivity.class);

        SPUtils.put(welcome, welcome.getString(R.string.userId), "" + FisWebServer.member(FisWebServer.SEED_MOBILE).userId);
        final SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Backend.await(() -> splash.loginSuccess);
        assertEquals(null, next(splash));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(".main.activity.MainActivity", next(splash));
    }

    @Test
    public void theSmsCodeLogsANewMemberInAndAWrongCodeIsRefused() {
        Backend.start();
        final LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertFalse(login.mGetCode.isEnabled());
        login.mPhoneNum.setText("13811112222");
        assertTrue(login.mGetCode.isEnabled());
        login.mGetCode.performClick();
        Backend.await(() -> login.mGetCode.getText().toString().endsWith("s"));
        String code = FisWebServer.lastCode("13811112222");

        login.mCodeNum.setText(code.equals("000000") ? "111111" : "000000");
        assertTrue(login.mLoginBtn.isEnabled());
        login.mLoginBtn.performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        login.mCodeNum.setText(code);
        login.mLoginBtn.performClick();
        Backend.await(login::isFinishing);
        assertEquals(".main.activity.MainActivity", next(login));
        assertEquals("" + FisWebServer.member("13811112222").userId, SPUtils.get(login, login.getString(R.string.userId), ""));
    }
}
