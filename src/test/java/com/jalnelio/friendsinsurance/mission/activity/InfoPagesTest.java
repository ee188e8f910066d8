package com.jalnelio.friendsinsurance.mission.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fisweb.FisWebServer;

@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    /** The expected-return page from the mission tab and the group introduction from a group, each closed. */
    @Test
    public void infoPagesOpenAndClose() {
        int groupId = Backend.signIn(FisWebServer.SEED_MOBILE).groupId;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main.findViewById(R.id.cash_pool_info));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExpectedReturnActivity.class.getName(), intent.getComponent().getClassName());
        ExpectedReturnActivity expected = Robolectric.buildActivity(ExpectedReturnActivity.class, intent).setup().get();
        Backend.click(expected.mClose);
        assertTrue(expected.isFinishing());

        GroupDetailActivity group = GroupDetailActivityTest.open(groupId);
        Backend.click(group.mRightText);
        intent = shadowOf(group).getNextStartedActivity();
        assertEquals(IntroduceActivity.class.getName(), intent.getComponent().getClassName());
        IntroduceActivity introduce = Robolectric.buildActivity(IntroduceActivity.class, intent).setup().get();
        Backend.click(introduce.mClose);
        assertTrue(introduce.isFinishing());
    }
}
