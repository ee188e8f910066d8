package com.jalnelio.friendsinsurance;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.Shadows;

import fisweb.FisWebServer;

/** Tests' access to the backend stand-in (stubs/server) and a wait for its answers. */
public final class Backend {
    private Backend() {
    }

    public static void start() {
        FisWebServer.start();
    }

    /** Runs the main looper, where Volley delivers answers, until done holds; fails after about 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                Assert.fail("no answer from the backend stand-in within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
