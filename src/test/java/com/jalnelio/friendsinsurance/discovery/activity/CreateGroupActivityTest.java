package com.jalnelio.friendsinsurance.discovery.activity;

import static com.jalnelio.friendsinsurance.Backend.click;
import static com.jalnelio.friendsinsurance.Backend.openTab;
import static com.jalnelio.friendsinsurance.Backend.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.AdverWebViewActivity;
import com.jalnelio.friendsinsurance.mission.activity.GroupDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class CreateGroupActivityTest {

    @Test
    public void discoveryChecksThenTheGroupIsNamedAndCreated() {
        State.Member m = signIn("13900000072");
        Fragment f = openTab(R.id.tab_discovery);
        ShadowActivity main = shadowOf(f.getActivity());

        // Not quoted yet: the fee dialog leads to the quote page.
        Dialog loading = ShadowDialog.getLatestDialog();
        click(f.getView().findViewById(R.id.title_image_left));
        Backend.await(() -> ShadowDialog.getLatestDialog() != loading);
        Dialog fee = ShadowDialog.getLatestDialog();
        assertEquals(f.getString(R.string.fee_cal), ((TextView) fee.findViewById(R.id.title)).getText().toString());
        Backend.confirm();
        Backend.await(() -> main.peekNextStartedActivity() != null);
        Intent quote = main.getNextStartedActivity();
        assertEquals(AdverWebViewActivity.class.getName(), quote.getComponent().getClassName());
        assertTrue(quote.getStringExtra("url").startsWith("https://www.service.example/fis-web/jsp/addQuotedCarInfo.html?"));

        // Insured: allowed.
        m.insured = true;
        click(f.getView().findViewById(R.id.title_image_left));
        Backend.await(() -> main.peekNextStartedActivity() != null);
        Intent allowed = main.getNextStartedActivity();
        assertEquals(CreateGroupActivity.class.getName(), allowed.getComponent().getClassName());

        CreateGroupActivity activity = Robolectric.buildActivity(CreateGroupActivity.class, allowed).setup().get();
        click(activity.findViewById(R.id.btn_create_group));
        Dialog input = ShadowDialog.getLatestDialog();
        // A name taken already is refused and the dialog stays for another.
        ((EditText) input.findViewById(R.id.input)).setText(fisweb.FisWebServer.SEED_GROUP);
        click(input.findViewById(R.id.confirm_btn));
        Backend.await(() -> "团队名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(input.isShowing());

        ((EditText) input.findViewById(R.id.input)).setText("新朋友团");
        click(input.findViewById(R.id.confirm_btn));
        Backend.await(activity::isFinishing);
        assertFalse(input.isShowing());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(m.groupId), detail.getStringExtra("groupId"));
        assertEquals("新朋友团", State.groups.get(m.groupId).name);
    }
}
