// Stands in for iplayer's VideoPlayer: no picture; plays on the player's clock, reports states, progress, completion.
package com.android.iplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.controller.VideoController;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.media.core.ExoPlayerFactory;
import com.android.iplayer.model.PlayerState;

public class VideoPlayer extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private OnPlayerEventListener listener;
    private AbstractMediaPlayer player;
    private VideoController controller;
    private String dataSource;
    private PlayerState state = PlayerState.STATE_RESET;
    private boolean loop;
    private boolean pausedOnPause;
    private long progressSpace = 1000;
    private float speed = 1f;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(VideoController controller) {
        if (this.controller != null)
            removeView(this.controller);
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPlayerActionListener(OnPlayerEventListener listener) {
        this.listener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setProgressCallBackSpaceMilliss(int millis) {
        progressSpace = millis;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null)
            player.setSpeed(speed);
    }

    public void setZoomModel(int model) {
        // no picture to zoom
    }

    public void setMirror(boolean mirror) {
        // no picture to mirror
    }

    public void setAutoChangeOrientation(boolean auto) {
        // no orientation sensor here
    }

    /**
     * This stub only reports the change to the listener's onMute and plays no sound, whereas a
     * real player's mute silences the media player's audio.
     */
    public void setSoundMute(boolean mute) {
        if (listener != null)
            listener.onMute(mute);
    }

    public AbstractMediaPlayer getMediaPlayer() {
        if (player == null) {
            player = listener == null ? null : listener.createMediaPlayer();
            if (player == null)
                player = ExoPlayerFactory.create().createPlayer(getContext());
            player.setSpeed(speed);
        }
        return player;
    }

    public void setDataSource(String url) {
        dataSource = url;
    }

    /**
     * This stub loads nothing. The state moves to STATE_PREPARE, and playback starts on a later
     * main-looper turn if no other state change came first. A real player first prepares the
     * source and starts only once it is ready.
     */
    public void prepareAsync() {
        if (dataSource == null)
            return;
        getMediaPlayer();
        setState(PlayerState.STATE_PREPARE);
        handler.post(() -> {
            if (state == PlayerState.STATE_PREPARE)
                start(PlayerState.STATE_START);
        });
    }

    private void start(PlayerState newState) {
        player.start();
        setState(newState);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, progressSpace);
    }

    private void tick() {
        if (!isPlaying())
            return;
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        if (listener != null)
            listener.onProgress(position, duration);
        if (!isPlaying())
            return;
        if (position >= duration) {
            if (!loop) {
                player.pause();
                setState(PlayerState.STATE_COMPLETION);
                return;
            }
            player.seekTo(0);
        }
        handler.postDelayed(tick, progressSpace);
    }

    private void setState(PlayerState state) {
        this.state = state;
        if (listener != null)
            listener.onPlayerState(state, state.name());
    }

    public boolean isPlaying() {
        return state == PlayerState.STATE_START || state == PlayerState.STATE_PLAY;
    }

    public void seekTo(long msec) {
        getMediaPlayer().seekTo(msec);
    }

    public void play() {
        if (dataSource == null || isPlaying() || state == PlayerState.STATE_PREPARE)
            return;
        getMediaPlayer();
        if (state == PlayerState.STATE_COMPLETION)
            player.seekTo(0);
        start(state == PlayerState.STATE_PAUSE ? PlayerState.STATE_PLAY : PlayerState.STATE_START);
    }

    public void pause() {
        if (!isPlaying())
            return;
        handler.removeCallbacks(tick);
        player.pause();
        setState(PlayerState.STATE_PAUSE);
    }

    public void onPause() {
        pausedOnPause = isPlaying();
        pause();
    }

    public void onResume() {
        if (pausedOnPause) {
            pausedOnPause = false;
            play();
        }
    }

    public void onStop() {
        handler.removeCallbacks(tick);
        if (player != null)
            player.pause();
        setState(PlayerState.STATE_STOP);
    }

    public void onReset() {
        handler.removeCallbacks(tick);
        if (player != null)
            player.reset();
        dataSource = null;
        setState(PlayerState.STATE_RESET);
    }

    public void onDestroy() {
        onReset();
        player = null;
        setState(PlayerState.STATE_DESTROY);
    }

    public boolean startGlobalWindow(int radius, int bgColor) {
        // no floating window on this host
        return false;
    }

    public void quitFullScreen() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper)
            context = ((ContextWrapper) context).getBaseContext();
        if (context instanceof Activity && isLandscape())
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public boolean isBackPressed() {
        if (!isLandscape())
            return true;
        quitFullScreen();
        return false;
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
