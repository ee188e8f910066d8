package com.jalnelio.friendsinsurance.mission.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import fisweb.FisWebServer;
import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class RunningAccountActivityTest {

    private static View shown(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.content).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String firstRow(View page, int id) {
        ListView list = (ListView) page.findViewById(R.id.listView);
        return text(list.getAdapter().getView(0, null, list), id);
    }

    /** A member opens the team account from the group's wave, then his own account. */
    @Test
    public void memberSeesTeamThenPersonalAccount() {
        State.Member me = Backend.signIn(FisWebServer.SEED_MOBILE);
        final GroupDetailActivity group = GroupDetailActivityTest.open(me.groupId);
        Backend.await(() -> "0".equals(group.groupStatus));
        Backend.click(group.mWaveView);
        Intent intent = shadowOf(group).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("comeFrom", 0));

        final RunningAccountActivity account = Robolectric.buildActivity(RunningAccountActivity.class, intent).setup().get();
        Backend.await(() -> ((ListView) shown(account).findViewById(R.id.listView)).getAdapter() != null);
        assertEquals("120.50", text(shown(account), R.id.cash_pool_number));
        assertEquals("创建团队", firstRow(shown(account), R.id.info_type));

        Backend.click(account.mPersonal);
        Backend.await(() -> ((ListView) shown(account).findViewById(R.id.listView)).getAdapter() != null);
        assertEquals("120.50", text(shown(account), R.id.cash_pool_number));
        assertEquals("车险返还", firstRow(shown(account), R.id.info_type));
    }

    /** The team account: empty at first, its entries when its tab is shown again; and one team page after a rotation. */
    @Test
    public void teamAccountShowsEntriesThatCameLater() {
        State.Member me = Backend.signIn(FisWebServer.SEED_MOBILE);
        List<Map<String, Object>> flow = State.groups.get(me.groupId).flow;
        List<Map<String, Object>> entries = new ArrayList<>(flow);
        flow.clear();
        SPUtils.put(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.detail_groupId), "" + me.groupId);
        Intent intent = new Intent(BaseApplication.getContext(), RunningAccountActivity.class).putExtra("comeFrom", 1);
        final RunningAccountActivity account = Robolectric.buildActivity(RunningAccountActivity.class, intent).setup().get();
        final View team = shown(account);
        Backend.await(() -> team.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        flow.addAll(entries);
        Backend.click(account.mPersonal);
        Backend.click(account.mTeam);
        Backend.await(() -> ((ListView) team.findViewById(R.id.listView)).getAdapter() != null);
        assertEquals(View.VISIBLE, team.findViewById(R.id.listView).getVisibility());
        assertEquals(View.GONE, team.findViewById(R.id.empty_view).getVisibility());

        RunningAccountActivity rotated = Robolectric.buildActivity(RunningAccountActivity.class, intent).setup().recreate().get();
        assertEquals(1, rotated.getFragmentManager().getFragments().size());
    }
}
