/*
 * Plays a video from the app's assets on a SurfaceView and drives an InsMediaController. onCreate
 * builds the MediaPlayer and registers this activity for its callbacks. surfaceCreated loads the
 * asset, starts asynchronous preparation and attaches the controller. onPrepared fits the surface
 * to the display and starts playback. The MediaPlayerControl methods forward controller requests
 * to the player, or return defaults once it is null. Completion closes the screen and logs an
 * event chosen by the stored video source.
 */
package com.jalnelio.friendsinsurance.person.activity;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.activity.BaseActivity;
import com.jalnelio.friendsinsurance.main.view.InsMediaController;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

public class VideoSurfaceViewActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback, View.OnTouchListener, InsMediaController.MediaPlayerControl {
    private static final String TAG = VideoSurfaceViewActivity.class.getSimpleName();
    @Bind(R.id.surface)
    SurfaceView mSurface;
    /**
     * Video size in pixels, read in onPrepared and overwritten with the scaled size when the video
     * is larger than the display.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Set to null after reset or release, so every MediaPlayerControl method checks for null
     * before using it.
     */
    private MediaPlayer player;
    private SurfaceHolder holder;
    private Display display;
    private InsMediaController mediaController;
    private int audioSessionId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_layout);
        showLoading("正在加载视频……");
        ButterKnife.bind(this);
        holder = mSurface.getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        player = new MediaPlayer();
        mediaController = new InsMediaController(this);
        // On a fresh instance audioSessionId is still 0, so this branch stores the new player's
        // session id instead of assigning one.
        if (audioSessionId != 0) {
            player.setAudioSessionId(audioSessionId);
        } else {
            audioSessionId = player.getAudioSessionId();
        }
        // Every player callback comes back to this activity; onPrepared is the one that starts
        // playback.
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnPreparedListener(this);
        player.setOnSeekCompleteListener(this);
        player.setOnVideoSizeChangedListener(this);
        // Touches on the surface toggle the controller through onTouch.
        mSurface.setOnTouchListener(this);
        display = getWindowManager().getDefaultDisplay();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.reset();
        player.release();
        player = null;
        Log.d("Bonus", "onCompletion=========================");
        finish();
        // Only "home", "answer" and "person" log an event; any other stored value logs none.
        String video_from = (String) SPUtils.get(this, getString(R.string.video_source), "");
        if ("home".equals(video_from)) {
            MobclickAgent.onEvent(this, getString(R.string.tag_home_watch_video_complete));
        } else if ("answer".equals(video_from)) {
            MobclickAgent.onEvent(this, getString(R.string.tag_mission_watch_video_complete));
        } else if ("person".equals(video_from)) {
            MobclickAgent.onEvent(this, getString(R.string.tag_person_watch_video_complete));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because completion or the back key may already have cleared
        // the player.
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returning false leaves the error unhandled, in which case MediaPlayer goes on to call
        // onCompletion.
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Back clears the stored video_source, resets and releases the player, then finishes.
        // result stays true, so the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SPUtils.put(this, getString(R.string.video_source), "");
            Log.d("Bonus", "onKeyDown========");
            // Completion may already have cleared the player.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            finish();
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // 菜单键被消费，不做处理
        } else {
            // Other keys keep the default handling and its return value.
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        videoWidth = player.getVideoWidth();
        videoHeight = player.getVideoHeight();
        dismissLoading();
        int width = display.getWidth();
        int height = display.getHeight();
        // For example, a 1920x1080 video on a 1080x1920 display gives wRatio≈1.778 and
        // hRatio=0.5625. The ratio is therefore ≈1.778, and the surface becomes 1080x608.
        if (videoWidth > width || videoHeight > height) {
            // 如果video的宽或者高超出了当前屏幕的大小，则要进行缩放
            float wRatio = (float) videoWidth / width;
            float hRatio = (float) videoHeight / height;
            // 选择大的一个进行缩放
            float ratio = Math.max(wRatio, hRatio);
            // Math.ceil rounds up, so a scaled height of 607.5 becomes 608.
            videoWidth = (int) Math.ceil(videoWidth / ratio);
            videoHeight = (int) Math.ceil(videoHeight / ratio);
            // 设置surfaceView的布局参数
            mSurface.setLayoutParams(new LinearLayout.LayoutParams(videoWidth, videoHeight));
            player.start();
        }
        player.start();
        // The controller is shown once playback begins, if one exists.
        if (mediaController != null)
            mediaController.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        toggleMediaController();
        // Returning false leaves the touch event unconsumed.
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        AssetManager am = VideoSurfaceViewActivity.this.getAssets();
        AssetFileDescriptor afd;
        try {
            // The asset is opened as a descriptor, and its start offset and length are passed so
            // only that asset's bytes are read.
            afd = am.openFd("a.mp4");
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Preparation is asynchronous; onPrepared runs when it completes.
        player.prepareAsync();
        player.setDisplay(mSurface.getHolder());
        // Has an effect only while both player and mediaController are non-null.
        attachMediaController();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Losing the surface ends playback: the player is reset, so that surfaceCreated can load
        // the video into it again (onDestroy releases it), and the controller, which would ask the
        // reset player for its duration, is hidden.
        if (player != null) {
            player.reset();
            mediaController.hide();
        }
    }

    /**
     * Controller requests are ignored once the player is null.
     */
    @Override
    public void seekTo(int i) {
        if (player != null) {
            player.seekTo(i);
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
            }
        }
    }

    @Override
    public int getDuration() {
        // Returns 0 when no player exists.
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void start() {
        if (player != null) {
            if (!player.isPlaying()) {
                player.start();
            }
        }
    }

    @Override
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    @Override
    public int getBufferPercentage() {
        // Always 0, so the controller shows no buffering progress.
        return 0;
    }

    @Override
    public boolean canPause() {
        // Pausing and seeking in both directions are always reported as allowed.
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    private void attachMediaController() {
        if (player != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            // Anchors the controller to the surface's parent when that parent is a View, otherwise
            // to the surface itself.
            View anchorView = mSurface.getParent() instanceof View ? (View) mSurface.getParent() : mSurface;
            mediaController.setAnchorView(anchorView);
            mediaController.setEnabled(true);
        }
    }

    private void toggleMediaController() {
        // Does nothing without a controller; otherwise it flips between shown and hidden.
        if (mediaController == null) {
            return;
        }
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }
}
