package com.jalnelio.friendsinsurance.utils.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    @Test
    public void getReturnsTheStoredTypeAndNullRemoves() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.put(context, "memAlipay", "a@b.cn");
        SPUtils.put(context, "guide_person", 1);
        SPUtils.put(context, "contact_auth_time", 1234567890123L);
        assertEquals("a@b.cn", SPUtils.get(context, "memAlipay", ""));
        assertEquals(1, (int) SPUtils.get(context, "guide_person", 0));
        assertEquals(0, (int) SPUtils.get(context, "guide_mission", 0));
        assertEquals(1234567890123L, SPUtils.get(context, "contact_auth_time", 0L));
        SPUtils.put(context, "memAlipay", null);
        assertEquals("", SPUtils.get(context, "memAlipay", ""));
    }
}
