package com.jalnelio.friendsinsurance.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.R;

import java.util.Locale;

/**
 * Playback bar over a video, after android.widget.MediaController: rewind, play/pause, forward,
 * the times and a 0-1000 seek bar. show() adds it to the anchor view and hides it after a timeout;
 * while it shows and the player plays, ControllerHandler refreshes the progress every second.
 */
public class InsMediaController extends FrameLayout {

    /** The player the controller drives; VideoSurfaceViewActivity implements it. */
    public interface MediaPlayerControl {
        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int pos);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();
    }

    static final int DEFAULT_TIMEOUT = 3000;

    MediaPlayerControl player;
    boolean dragging;
    boolean showing;
    /** Message 1 hides, message 2 refreshes the progress. */
    final ControllerHandler handler = new ControllerHandler(this);
    TextView currentTimeView;
    private final TextView endTimeView;
    private final SeekBar progressBar;
    private final ImageButton pauseButton;
    private final ImageButton forwardButton;
    private final ImageButton rewindButton;
    private ViewGroup anchor;

    public InsMediaController(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ins_media_controller_layout, this);
        pauseButton = (ImageButton) findViewById(R.id.media_pause);
        pauseButton.setOnClickListener(new PauseClickListener(this));
        forwardButton = (ImageButton) findViewById(R.id.media_ffwd);
        forwardButton.setOnClickListener(new ForwardClickListener(this));
        rewindButton = (ImageButton) findViewById(R.id.media_rew);
        rewindButton.setOnClickListener(new RewindClickListener(this));
        progressBar = (SeekBar) findViewById(R.id.media_progress);
        progressBar.setMax(1000);
        progressBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        currentTimeView = (TextView) findViewById(R.id.media_time_current);
        endTimeView = (TextView) findViewById(R.id.media_time);
        setOnTouchListener(new ControllerTouchListener(this));
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        updatePausePlay();
    }

    /** The controller shows at the bottom of this view (a ViewGroup) or of its parent. */
    public void setAnchorView(View view) {
        anchor = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
    }

    @Override
    public void setEnabled(boolean enabled) {
        pauseButton.setEnabled(enabled && (player == null || player.canPause()));
        forwardButton.setEnabled(enabled && (player == null || player.canSeekForward()));
        rewindButton.setEnabled(enabled && (player == null || player.canSeekBackward()));
        progressBar.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    /** Shows the controller for timeout ms; 0 keeps it until hide(). */
    public void show(int timeout) {
        if (!showing && anchor != null) {
            updateProgress();
            anchor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            showing = true;
        }
        updatePausePlay();
        handler.sendEmptyMessage(2);
        handler.removeMessages(1);
        if (timeout != 0) {
            handler.sendEmptyMessageDelayed(1, timeout);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void hide() {
        if (showing && anchor != null) {
            handler.removeMessages(2);
            anchor.removeView(this);
            showing = false;
        }
    }

    /** Sets the seek bar and the times from the player; returns the position in ms. */
    int updateProgress() {
        if (player == null || dragging) {
            return 0;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        if (duration > 0) {
            progressBar.setProgress((int) (1000L * position / duration));
        }
        progressBar.setSecondaryProgress(player.getBufferPercentage() * 10);
        endTimeView.setText(formatTime(duration));
        currentTimeView.setText(formatTime(position));
        return position;
    }

    /** The button shows pause while playing and play otherwise. */
    void updatePausePlay() {
        boolean playing = player != null && player.isPlaying();
        pauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    void togglePlayPause() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        updatePausePlay();
    }

    /** "mm:ss", or "h:mm:ss" from an hour on. */
    String formatTime(int ms) {
        int seconds = ms / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60 % 60, seconds % 60);
    }
}
