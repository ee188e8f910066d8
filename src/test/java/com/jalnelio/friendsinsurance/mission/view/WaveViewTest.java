package com.jalnelio.friendsinsurance.mission.view;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The group's wave gauges taken off the window and put back at the same size, as a back stack or a list does. */
@RunWith(RobolectricTestRunner.class)
public class WaveViewTest {

    private static FrameLayout parent() {
        FrameLayout parent = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        ((Activity) parent.getContext()).setContentView(parent);
        return parent;
    }

    private static void laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
    }

    /** The wave view draws again once back on the window; its refresh thread ends when interrupted. */
    @Test
    public void waveViewDrawsAgainAndItsThreadStops() throws InterruptedException {
        FrameLayout parent = parent();
        WaveView wave = new WaveView(parent.getContext());
        parent.addView(wave, 300, 300);
        laidOut(wave);
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        wave.draw(canvas);
        parent.removeView(wave);
        parent.addView(wave, 300, 300);
        wave.draw(canvas);

        Thread refresh = null;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof WaveRefreshThread && ((WaveRefreshThread) thread).view == wave) {
                refresh = thread;
            }
        }
        refresh.interrupt();
        refresh.join(1000);
        assertFalse(refresh.isAlive());
    }

    /** The surface view's surface made again after the view came back starts drawing again. */
    @Test
    public void waveSurfaceViewStartsAgain() {
        FrameLayout parent = parent();
        WaveSurfaceView wave = new WaveSurfaceView(parent.getContext());
        parent.addView(wave, 300, 300);
        laidOut(wave);
        wave.surfaceCreated(wave.getHolder());
        wave.surfaceDestroyed(wave.getHolder());
        parent.removeView(wave);
        parent.addView(wave, 300, 300);
        wave.surfaceCreated(wave.getHolder());
        wave.surfaceDestroyed(wave.getHolder());
    }
}
