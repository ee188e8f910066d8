package com.jalnelio.friendsinsurance.person.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoSurfaceViewActivityTest {

    @Test
    public void playsTheAssetAgainAfterTheBackgroundWithThePauseAndSeekOfItsControllerAndFinishesAtTheEnd() {
        Context context = RuntimeEnvironment.getApplication();
        // a.mp4 lasts 1 s; the player opens it by a descriptor that changes with each openFd.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // As AboutUsActivity opens it.
        SPUtils.put(context, context.getString(R.string.video_source), "person");
        VideoSurfaceViewActivity activity = Robolectric.buildActivity(VideoSurfaceViewActivity.class).setup().get();
        SurfaceView surface = (SurfaceView) activity.findViewById(R.id.surface);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isPlaying());
        // Sent to the background and back: the surface goes, and when it comes again the video plays again.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(surface.getHolder());
        }
        assertFalse(activity.isPlaying());
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isPlaying());

        View pause = activity.findViewById(R.id.media_pause);
        pause.performClick();
        assertFalse(activity.isPlaying());
        SeekBar bar = (SeekBar) activity.findViewById(R.id.media_progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 500, true);
        shadowOf(getMainLooper()).idle();
        assertEquals(500, activity.getCurrentPosition());
        pause.performClick();
        assertTrue(activity.isPlaying());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(activity.isFinishing());
    }
}
