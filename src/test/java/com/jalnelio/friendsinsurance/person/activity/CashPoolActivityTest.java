package com.jalnelio.friendsinsurance.person.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class CashPoolActivityTest {

    @Test
    public void bindsAlipayThenWithdrawsAndShowsTheApplicationTime() {
        State.Member m = Backend.signIn("13912340002", mm -> mm.cash = 15);
        CashPoolActivity pool = Robolectric.setupActivity(CashPoolActivity.class);
        TextView withDraw = pool.findViewById(R.id.withDraw);
        Backend.await(() -> "绑定支付宝取现".equals(withDraw.getText().toString()));
        assertEquals("15.00", ((TextView) pool.findViewById(R.id.withDraw_cash)).getText().toString());

        Backend.click(withDraw);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input)).setText("li@example.com");
        input.findViewById(R.id.confirm_btn).performClick();
        Backend.await(() -> "支付宝绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("li@example.com", m.alipay);

        Intent next = shadowOf(pool).getNextStartedActivity();
        ActivityController<AlipayActivity> controller = Robolectric.buildActivity(AlipayActivity.class, next).setup();
        // Turned, the screen keeps its one confirm page.
        controller.recreate();
        assertEquals(1, controller.get().getFragmentManager().getFragments().size());
        AlipayActivity alipay = controller.get();
        assertEquals("li@example.com", ((TextView) alipay.findViewById(R.id.alipay)).getText().toString());
        assertEquals("15.00元", ((TextView) alipay.findViewById(R.id.withDraw_cash)).getText().toString());
        Backend.click(alipay.findViewById(R.id.confirm_btn));
        Backend.await(() -> alipay.findViewById(R.id.estimated_time) != null);
        assertEquals("(" + State.withdrawals.get(0).get("time") + ")",
                ((TextView) alipay.findViewById(R.id.estimated_time)).getText().toString());
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(0, m.cash, 0);

        Backend.click(alipay.findViewById(R.id.confirm_btn));
        Intent main = shadowOf(alipay).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("friends", 0));
        controller.destroy();
    }
}
