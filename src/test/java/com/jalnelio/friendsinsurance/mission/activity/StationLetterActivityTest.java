package com.jalnelio.friendsinsurance.mission.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.jalnelio.friendsinsurance.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import fisweb.FisWebServer;
import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class StationLetterActivityTest {

    /** An insured member applies to the group, straight to the stand-in. */
    private static void apply(String mobile, int groupId) throws Exception {
        State.Member m = FisWebServer.member(mobile);
        m.insured = true;
        HttpURLConnection c = (HttpURLConnection) new URL("http://www.app-host.example/fis-web/find/addGroupApply.do").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("userId=" + m.userId + "&token=" + m.token + "&groupId=" + groupId).getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }

    /** Opens the letter in this row of the list and answers its join request with this button. */
    private static StationLetterDetailActivity audit(StationLetterActivity letters, int row, boolean allow) {
        letters.mListView.performItemClick(null, row, row);
        Intent intent = shadowOf(letters).getNextStartedActivity();
        final StationLetterDetailActivity detail = Robolectric.buildActivity(StationLetterDetailActivity.class, intent).setup().get();
        Backend.await(() -> detail.detail != null);
        assertEquals(View.VISIBLE, detail.mAllowBtn.getVisibility());
        Backend.click(allow ? detail.mAllowBtn : detail.mRejectBtn);
        Backend.confirm();
        Backend.await(() -> !detail.mRejectBtn.isEnabled());
        return detail;
    }

    @Test
    public void letterIsReadThenOneRequestApprovedAndOneRefused() throws Exception {
        State.Member me = Backend.signIn(FisWebServer.SEED_MOBILE);
        apply("13900000011", me.groupId);
        apply("13900000012", me.groupId);
        final Map<String, Object> notice = new HashMap<>();
        notice.put("smid", 900);
        notice.put("loginid", me.userId);
        notice.put("type", "1");
        notice.put("title", "公告");
        notice.put("abstractinfo", "欢迎加入");
        notice.put("disableflag", "1");
        notice.put("createTime", "2026-03-07 09:30:00");
        State.letters.add(notice);

        final StationLetterActivity letters = Robolectric.buildActivity(StationLetterActivity.class).setup().get();
        Backend.await(() -> letters.adapter != null);
        assertEquals(3, letters.adapter.getCount());
        letters.adapter.getView(0, null, new FrameLayout(letters));
        Backend.await(() -> "0".equals(notice.get("disableflag")));

        StationLetterDetailActivity approved = audit(letters, 2, true);
        assertEquals("审核已通过", approved.mRejectBtn.getText().toString());
        assertEquals(View.GONE, approved.mAllowBtn.getVisibility());
        assertEquals(me.groupId, FisWebServer.member("13900000011").groupId);

        StationLetterDetailActivity refused = audit(letters, 1, false);
        assertEquals("审核已拒绝", refused.mRejectBtn.getText().toString());
        assertFalse(FisWebServer.member("13900000012").groupId == me.groupId);
    }
}
