package com.jalnelio.friendsinsurance.discovery.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.MainActivity;
import com.jalnelio.friendsinsurance.mission.activity.GroupDetailActivity;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.jalnelio.friendsinsurance.utils.util.ViewClickUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import fisweb.FisWebServer;
import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest {

    /** Starts the backend stand-in and signs the member with this phone in, as login does. */
    public static State.Member signIn(String mobile) throws ReflectiveOperationException {
        // The time of the last tap that ViewClickUtils let through is static: it must not outlive a test.
        Field last = ViewClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        Backend.start();
        State.Member m = FisWebServer.member(mobile);
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.put(c, c.getString(R.string.userId), String.valueOf(m.userId));
        SPUtils.put(c, c.getString(R.string.phoneNum), m.mobile);
        ParamsManager.getSingleton(c).initBaseParams(String.valueOf(m.userId), m.token, String.valueOf(m.cId));
        return m;
    }

    /** Starts MainActivity and taps the tab; returns the tab's fragment. */
    @SuppressWarnings("unchecked")
    public static <T> T openTab(int tab) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main.findViewById(tab));
        return (T) main.getFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void listsFriendsGroupsSearchesThemAndOpensOne() throws Exception {
        signIn("13900000071");
        DiscoveryFragment f = openTab(R.id.tab_discovery);
        // The first visit shows the guide; a tap on it puts it away for good.
        ViewGroup content = f.getActivity().findViewById(android.R.id.content);
        click(content.getChildAt(content.getChildCount() - 1));
        assertNull(f.highLight);
        assertEquals(1, SPUtils.get(f.getActivity(), f.getString(R.string.guide_discovery), 0));

        Backend.await(() -> f.adapter != null);
        ListView list = f.mListView;
        assertEquals(View.VISIBLE, list.getVisibility());
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.group_name);
        assertEquals("团:" + FisWebServer.SEED_GROUP, name.getText().toString());

        click(f.mSearch);
        f.mSearchContent.setText("没有这个团");
        assertEquals("搜索", f.mRightText.getText().toString());
        click(f.mRightText);
        Backend.await(() -> f.mForTip.getVisibility() == View.VISIBLE);
        assertEquals(f.getString(R.string.no_search_content), f.mTipMsg.getText().toString());
        assertEquals(View.GONE, list.getVisibility());

        f.mSearchContent.setText(FisWebServer.SEED_GROUP);
        click(f.mRightText);
        Backend.await(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(1, list.getCount());
        assertEquals("取消", f.mRightText.getText().toString());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FisWebServer.SEED_GROUP, next.getStringExtra("groupName"));
        assertEquals(String.valueOf(f.discoveryList.get(0).getGId()), next.getStringExtra("groupId"));
    }

    /** A tap, and a second before the next: ButterKnife and ViewClickUtils drop taps that come quicker. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
