package com.jalnelio.friendsinsurance.mission.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.MainActivity;
import com.jalnelio.friendsinsurance.mission.activity.GroupDetailActivity;
import com.jalnelio.friendsinsurance.mission.activity.StationLetterActivity;
import com.jalnelio.friendsinsurance.mission.view.CircleProgressView;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import fisweb.FisWebServer;
import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class MissionFragmentTest {

    @Test
    public void missionTabShowsTasksCashPoolGuideAndOpensLettersAndGroup() {
        State.Member me = Backend.signIn(FisWebServer.SEED_MOBILE);
        Map<String, Object> letter = new HashMap<>();
        letter.put("loginid", me.userId);
        letter.put("disableflag", "1");
        State.letters.add(letter);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final MissionFragment tab = (MissionFragment) main.getFragmentManager().findFragmentById(R.id.content);
        Backend.await(() -> tab.mScrollListView.getAdapter() != null && tab.cashPoolData != null
                && tab.mUnreadCount.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ListAdapter tasks = tab.mScrollListView.getAdapter();
        assertEquals(4, tasks.getCount());
        View row = tasks.getView(0, null, tab.mScrollListView);
        assertEquals("绑定微信", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.plus_number)).getText().toString());
        assertEquals("去绑定", ((CircleProgressView) row.findViewById(R.id.circle_progress)).getText());
        assertEquals("120.50", tab.mCashPool.getText().toString());
        assertEquals(1, tab.mViewFlow.getChildCount());
        assertEquals("1", tab.mUnreadCount.getText().toString());

        // The first visit shows the guide over the screen; a tap takes it away for good.
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertEquals(1, content.getChildCount());
        assertEquals(1, SPUtils.get(main, main.getString(R.string.guide_mission), 0));
        assertEquals(View.GONE, tab.mHighLightView.getVisibility());

        Backend.click(tab.mGroupDetail);
        Intent group = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("" + me.groupId, group.getStringExtra("groupId"));
        Backend.click(tab.mLetterImg);
        assertEquals(StationLetterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** With a stale login the cash pool never comes: the group entry does nothing; the tab's view made again still works. */
    @Test
    public void groupEntryWithoutCashPoolAndViewMadeAgain() {
        State.Member me = Backend.signIn(FisWebServer.SEED_MOBILE);
        me.token = "stale";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MissionFragment tab = (MissionFragment) main.getFragmentManager().findFragmentById(R.id.content);
        Backend.click(tab.mGroupDetail);
        assertNull(tab.cashPoolData);
        assertNull(shadowOf(main).getNextStartedActivity());

        main.getFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getFragmentManager().beginTransaction().attach(tab).commitNow();
        assertTrue(tab.getView().isAttachedToWindow());
    }
}
