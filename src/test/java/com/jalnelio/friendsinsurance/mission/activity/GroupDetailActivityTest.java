package com.jalnelio.friendsinsurance.mission.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fisweb.FisWebServer;
import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    static GroupDetailActivity open(int groupId) {
        Intent intent = new Intent(BaseApplication.getContext(), GroupDetailActivity.class)
                .putExtra("groupId", "" + groupId).putExtra("groupName", FisWebServer.SEED_GROUP);
        return Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
    }

    /** As Discovery opens a friend's group: its members, then an application to join it. */
    @Test
    public void groupShowsMembersAndTakesAnApplication() {
        State.Member me = Backend.signIn("13900000011");
        me.insured = true;
        final GroupDetailActivity activity = open(FisWebServer.member(FisWebServer.SEED_MOBILE).groupId);
        Backend.await(() -> activity.members != null && activity.mApply.getVisibility() == View.VISIBLE);

        assertEquals(FisWebServer.SEED_GROUP, ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("1/10", activity.mGroupMemberNum.getText().toString());
        assertEquals(1, activity.mListView.getAdapter().getCount());
        assertEquals("申请入团", activity.mApply.getText().toString());
        Backend.click(activity.mWaveView);
        assertEquals(activity.getString(R.string.cannot_foward_running_prompt), ShadowToast.getTextOfLatestToast());

        Backend.click(activity.mApply);
        Backend.confirm();
        Backend.await(() -> Backend.dialogText().startsWith("入团申请已提交"));
        Backend.confirm();
        Backend.await(() -> "审核中".equals(activity.mApply.getText().toString()));
        assertFalse(activity.mApply.isEnabled());
    }

    /** The apply button as the apply status sets it: grey and off, blue and on, or left alone. */
    @Test
    public void applyStatusSetsTheButton() {
        GroupDetailActivity activity = open(1);
        ApplyStatusResponseListener listener = new ApplyStatusResponseListener(activity);
        activity.mApply.setVisibility(View.GONE);
        listener.onResponse("{\"status\":1,\"data\":{\"isColor\":\"0\",\"textInfo\":\"申请入团\",\"isType\":\"1\"}}");
        assertEquals(View.GONE, activity.mApply.getVisibility());

        listener.onResponse("{\"status\":0,\"data\":{\"isColor\":\"1\",\"textInfo\":\"审核中\",\"isType\":\"1\"}}");
        assertEquals(View.VISIBLE, activity.mApply.getVisibility());
        assertEquals("审核中", activity.mApply.getText().toString());
        assertFalse(activity.mApply.isEnabled());
        assertEquals(activity.getResources().getColor(R.color.color_d1d1d1), ((ColorDrawable) activity.mApply.getBackground()).getColor());
        assertEquals("1", activity.groupStatus);

        listener.onResponse("{\"status\":0,\"data\":{\"isColor\":\"0\",\"textInfo\":\"邀请好友加入\",\"isType\":\"0\"}}");
        assertTrue(activity.mApply.isEnabled());
        assertEquals(activity.getResources().getColor(R.color.color_1b9dff), ((ColorDrawable) activity.mApply.getBackground()).getColor());
        assertEquals("0", activity.groupStatus);

        listener.onResponse("{\"status\":0}");
        ShadowToast.reset();
        listener.onResponse("{\"status\":0,\"data\":{\"textInfo\":\"x\",\"isType\":\"1\"}}");
        assertEquals("邀请好友加入", activity.mApply.getText().toString());
        assertEquals("0", activity.groupStatus);
        assertEquals("数据异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Offline, so the screen keeps what it starts with: another group is not taken for the own team; the own team
     * (the stored group id) invites friends, also when the apply status comes without data.
     */
    @Test
    public void ownTeamIsTheStoredGroupAndInvitesFriends() {
        State.Member me = Backend.signIn(FisWebServer.SEED_MOBILE);
        Context context = BaseApplication.getContext();
        SPUtils.put(context, context.getString(R.string.groupId), "" + me.groupId);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        GroupDetailActivity other = open(me.groupId + 1);
        assertEquals(FisWebServer.SEED_GROUP, ((TextView) other.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("", other.mApply.getText().toString());

        GroupDetailActivity own = open(me.groupId);
        assertEquals("我的团队", ((TextView) own.findViewById(R.id.title_tv)).getText().toString());
        new ApplyStatusResponseListener(own).onResponse("{\"status\":0}");
        Backend.click(own.mApply);
        assertTrue(own.isFinishing());
        assertEquals(2, shadowOf(own).getNextStartedActivity().getIntExtra("friends", 0));
    }

    /** A quote check answered with a page that is not JSON shows the data error. */
    @Test
    public void quoteCheckReplyThatIsNotJson() {
        GroupDetailActivity activity = open(1);
        ShadowToast.reset();
        new QuotedPriceResponseListener(activity).onResponse("<html>502 Bad Gateway</html>");
        assertEquals("数据异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
