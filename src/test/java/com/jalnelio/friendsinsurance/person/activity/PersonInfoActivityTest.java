package com.jalnelio.friendsinsurance.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.LoginActivity;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {

    @Test
    public void savesTheNameRefusesABadIdCardAndLogsOut() {
        State.Member m = Backend.signIn("13912340001", mm -> { mm.name = "王五"; mm.alipay = "13912340001"; });
        PersonInfoActivity a = Robolectric.setupActivity(PersonInfoActivity.class);
        EditText name = a.findViewById(R.id.user_name);
        EditText card = a.findViewById(R.id.user_id);
        assertEquals("王五", name.getText().toString());
        assertEquals("13912340001", ((EditText) a.findViewById(R.id.alipay)).getText().toString());

        card.setText("110105194912310021");
        Backend.click(a.findViewById(R.id.save));
        assertEquals("身份证输入有误", ShadowToast.getTextOfLatestToast());

        name.setText("李四");
        card.setText("11010519491231002X");
        Backend.click(a.findViewById(R.id.save));
        Backend.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("李四", m.name);
        assertEquals("11010519491231002X", m.cardNo);
        assertEquals("李四", SPUtils.get(a, a.getString(R.string.mbrName), ""));

        Backend.click(a.findViewById(R.id.exit_account_rl));
        Backend.confirm();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("", SPUtils.get(a, a.getString(R.string.userId), ""));
    }
}
