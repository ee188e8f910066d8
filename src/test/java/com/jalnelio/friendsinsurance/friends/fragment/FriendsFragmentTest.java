package com.jalnelio.friendsinsurance.friends.fragment;

import static com.jalnelio.friendsinsurance.Backend.click;
import static com.jalnelio.friendsinsurance.Backend.openTab;
import static com.jalnelio.friendsinsurance.Backend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.friends.activity.RuleActivity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import fisweb.FisWebServer;
import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class FriendsFragmentTest {

    /** Signs in a member who invited a friend that has not quoted yet, and opens the Friends tab. */
    private static FriendsFragment open(String mobile, String friendMobile) {
        State.Member m = signIn(mobile);
        Map<String, Object> contact = new HashMap<>();
        contact.put("name", "小李");
        contact.put("mobile", FisWebServer.member(friendMobile).mobile);
        m.contacts.add(contact);
        return openTab(R.id.tab_friends);
    }

    @Test
    public void listsInvitedFriendsAndRemindsOne() {
        FriendsFragment f = open("13900000073", "13900000074");
        ViewGroup content = f.getActivity().findViewById(android.R.id.content);
        click(content.getChildAt(content.getChildCount() - 1));
        assertNull(f.highLight);
        assertEquals(1, SPUtils.get(f.getActivity(), f.getString(R.string.guide_friends), 0));

        Backend.await(() -> f.adapter != null);
        View row = f.adapter.getView(0, null, f.mListView);
        assertEquals("小李", ((TextView) row.findViewById(R.id.person_name)).getText().toString());
        assertEquals("未试算", ((TextView) row.findViewById(R.id.status)).getText().toString());
        assertTrue(row.findViewById(R.id.status_info).isEnabled());

        f.mListView.performItemClick(row, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("唤Ta来试算", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        Backend.confirm();
        Backend.await(() -> "发送站内信成功！".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> letter = State.letters.get(State.letters.size() - 1);
        assertEquals(FisWebServer.member("13900000074").userId, letter.get("loginid"));
        // The list comes again, the friend reminded for today.
        Backend.await(() -> "1".equals(f.friendsList.get(0).getIsColor()));
    }

    @Test
    public void weChatShareUpdatesTheInviteTaskEvenWhenTheTabIsGoneOnReturn() {
        FriendsFragment f = open("13900000075", "13900000076");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        f.mShareWeChat.performClick();
        f.getFragmentManager().beginTransaction().remove(f).commitNow();
        Backend.await(() -> "2".equals(FisWebServer.member("13900000075").tasks.get(2)));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rulesOpenAndClose() {
        FriendsFragment f = open("13900000079", "13900000080");
        click(f.mRightText);
        Intent rules = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), rules.getComponent().getClassName());
        RuleActivity activity = Robolectric.buildActivity(RuleActivity.class, rules).setup().get();
        click(activity.findViewById(R.id.close));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsCarriesTheShortLink() {
        FriendsFragment f = open("13900000077", "13900000078");
        Backend.await(() -> f.shareLink != null);
        click(f.mShareContacts);
        Intent sms = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertTrue(f.shareLink.startsWith("http://www.app-host.example/fis-web/s/"));
        assertTrue(sms.getStringExtra("sms_body").endsWith("我在这里等着您呦~." + f.shareLink));
    }
}
