package com.jalnelio.friendsinsurance.person.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.AdverWebViewActivity;
import com.jalnelio.friendsinsurance.main.activity.MainActivity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import fisweb.FisWebServer;
import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {
    private ActivityController<MainActivity> main;

    /** The person tab as the app opens it: MainActivity with "friends" 3. */
    private MainActivity personTab() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("friends", 3)).setup();
        return main.get();
    }

    @After
    public void tearDown() {
        main.destroy();
    }

    @Test
    public void tabShowsTheMemberAndTheGuideOnTheFirstVisit() {
        Backend.signIn("13912345678", m -> m.nickname = "老李");
        UMShareAPI.nickname = "老李";
        MainActivity a = personTab();
        TextView version = a.findViewById(R.id.app_version);
        Backend.await(() -> "V1.0".equals(version.getText().toString()));
        assertEquals("139****5678", ((TextView) a.findViewById(R.id.phone_number)).getText().toString());
        assertEquals("老李", ((TextView) a.findViewById(R.id.auth_wechat)).getText().toString());

        ViewGroup content = a.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        content.getChildAt(1).performClick();
        assertEquals(1, content.getChildCount());
        assertEquals(1, SPUtils.get(a, a.getString(R.string.guide_person), 0));
        assertEquals(View.GONE, a.findViewById(R.id.for_highLight).getVisibility());
    }

    @Test
    public void anUpdateReplyThatIsNotJsonLeavesTheTabAsItIs() {
        Backend.signIn("13912342222");
        MainActivity a = personTab();
        TextView version = a.findViewById(R.id.app_version);
        Backend.await(() -> "V1.0".equals(version.getText().toString()));
        PersonFragment f = (PersonFragment) a.getFragmentManager().findFragmentById(R.id.content);
        // A gateway's error page instead of the backend's answer, on opening the tab and on the update row.
        new AppUpdateResponseListener(f, new HashMap<>(), "1.0").onResponse("<html>502 Bad Gateway</html>");
        new AppUpdateResponseListener2(f, new HashMap<>(), "1.0").onResponse("<html>502 Bad Gateway</html>");
        assertEquals("V1.0", version.getText().toString());
    }

    @Test
    public void wechatBindingIsStoredAndCompletesTask1UnlessBoundToAnotherMember() {
        State.Member me = Backend.signIn("13912340000");
        FisWebServer.member("13912349999").operId = "wx-taken";
        UMShareAPI.openid = "wx-taken";
        MainActivity a = personTab();
        TextView auth = a.findViewById(R.id.auth_wechat);
        Backend.click(auth);
        Backend.await(() -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", me.operId);

        UMShareAPI.openid = "wx-zhang";
        UMShareAPI.nickname = "小张";
        Backend.click(auth);
        Backend.await(() -> "任务完成，快去领取5元奖励吧".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wx-zhang", me.operId);
        assertEquals("小张", me.nickname);
        assertEquals("3", me.tasks.get(1));
        assertEquals("小张", SPUtils.get(a, a.getString(R.string.nickname), ""));
        assertEquals("小张", auth.getText().toString());
        assertFalse(auth.isEnabled());
    }

    @Test
    public void myPolicyRowOpensTheOrderListOfTheMembersCar() throws Exception {
        Backend.signIn("13912341111", m -> {
            m.insured = true;
            m.plateRegion = "浙";
            m.plate = "B8E66K";
        });
        MainActivity a = personTab();
        Backend.click(a.findViewById(R.id.insurance_info_rl));
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        AdverWebViewActivity web = Robolectric.buildActivity(AdverWebViewActivity.class, shadowOf(a).getNextStartedActivity())
                .setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("浙B8E66K"));
        }
        web.finish();
    }
}
