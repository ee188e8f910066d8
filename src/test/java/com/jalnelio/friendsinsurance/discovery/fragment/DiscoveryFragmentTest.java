package com.jalnelio.friendsinsurance.discovery.fragment;

import static com.jalnelio.friendsinsurance.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.mission.activity.GroupDetailActivity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fisweb.FisWebServer;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest {

    @Test
    public void listsFriendsGroupsSearchesThemAndOpensOne() {
        Backend.signIn("13900000071");
        DiscoveryFragment f = Backend.openTab(R.id.tab_discovery);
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
}
