package com.qihoo.appstore.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.jalnelio.friendsinsurance.main.BaseApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private static void crashOnAThread(String message) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        thread.start();
        thread.join();
    }

    @Test
    public void anExceptionOnAThreadIsAppendedToTheCrashLogAndABrokenLogStartsAfresh() throws Exception {
        File log = new File(BaseApplication.getContext().getFilesDir().getParent(), "UpdateLib/CrashLog/MyCrashLog.newlog");
        log.getParentFile().mkdirs();
        try (FileWriter broken = new FileWriter(log)) {
            broken.write("not json");
        }
        crashOnAThread("first");
        crashOnAThread("second");

        JSONArray entries = new JSONArray(FileUtils.readString(log));
        assertEquals(2, entries.length());
        JSONObject last = entries.getJSONObject(1);
        assertEquals("first", entries.getJSONObject(0).getString("exception_message"));
        assertEquals("second", last.getString("exception_message"));
        assertEquals("com.jalnelio.friendsinsurance", last.getString("AppPkgName"));
        assertTrue(new String(Base64.decode(last.getString("_exception_detail"), Base64.NO_WRAP))
                .startsWith("java.lang.IllegalStateException: second"));
    }
}
