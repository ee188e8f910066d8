package com.jalnelio.friendsinsurance.mission.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.mission.model.MissionDataBean;
import com.jalnelio.friendsinsurance.mission.model.TypeEvent;
import com.jalnelio.friendsinsurance.mission.view.CircleProgressView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MissionAdapterTest {
    private final List<TypeEvent> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(TypeEvent event) {
        posted.add(event);
    }

    /** The mission circle by finishflag: its label, and what a tap on it posts or says. */
    @Test
    public void missionCircleLabelsAndTapsFollowTheFinishFlag() {
        Backend.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MissionDataBean> missions = new ArrayList<>();
        for (String flag : new String[] {"1", "2", "3", "0", "9"}) {
            MissionDataBean m = new MissionDataBean();
            m.setTid(10 + missions.size());
            m.setType(missions.size() + 1);
            m.setContent("去完成");
            m.setRewardAmt("5");
            m.setFinishflag(flag);
            m.setFinishpercent(0.5f);
            missions.add(m);
        }
        MissionAdapter adapter = new MissionAdapter(activity, missions);
        EventBus.getDefault().register(this);
        String[] labels = {"去完成", "去完成", "去领取", "已领取", "去完成"};
        for (int i = 0; i < missions.size(); i++) {
            CircleProgressView circle = (CircleProgressView) adapter.getView(i, null, new FrameLayout(activity))
                    .findViewById(R.id.circle_progress);
            assertEquals(labels[i], circle.getText());
            SystemClock.sleep(1000);
            circle.performClick();
        }
        EventBus.getDefault().unregister(this);

        assertEquals(3, posted.size());
        assertEquals("complete_mission", posted.get(0).getType());
        assertEquals("1", posted.get(0).getMsg());
        assertEquals("2", posted.get(1).getMsg());
        assertEquals("get_award", posted.get(2).getType());
        assertEquals("12", posted.get(2).getMsg());
        assertEquals("5", posted.get(2).getValue());
        assertEquals(activity.getString(R.string.get_award_again_info), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(posted.get(0).getValue());

        // A circle inflated without its text attribute is drawn before any setText.
        View row = LayoutInflater.from(activity).inflate(R.layout.adapter_mission_layout, null);
        row.findViewById(R.id.circle_progress).draw(new Canvas(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)));
    }
}
