package com.jalnelio.friendsinsurance.person.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.jalnelio.friendsinsurance.Backend;
import com.jalnelio.friendsinsurance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fisweb.State;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    @Test
    public void sendsTheSuggestionAndRefusesAnEmptyOne() {
        Backend.signIn("13912340003");
        SuggestionActivity a = Robolectric.setupActivity(SuggestionActivity.class);
        Backend.click(a.findViewById(R.id.commit_btn));
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.commit_content)).setText("希望能加上夜间模式");
        Backend.click(a.findViewById(R.id.commit_btn));
        Backend.await(a::isFinishing);
        assertEquals("感谢您的反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        assertEquals("希望能加上夜间模式", State.suggestions.get(0).get("msg"));
    }
}
