// Stands in for iplayer's AbstractMediaPlayer: decodes nothing, keeps a clock over a fixed 10-minute duration.
package com.android.iplayer.base;

import android.content.Context;
import android.os.SystemClock;

import java.util.Map;

public abstract class AbstractMediaPlayer {
    public static final long DURATION = 10 * 60 * 1000;
    private long position;
    private long anchor;
    private float speed = 1f;
    private boolean playing;

    public AbstractMediaPlayer(Context context) {
    }

    public void setDataSource(String path, Map<String, String> headers) {
    }

    public void start() {
        if (playing)
            return;
        anchor = SystemClock.uptimeMillis();
        playing = true;
    }

    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    public void reset() {
        playing = false;
        position = 0;
    }

    public void seekTo(long msec) {
        position = Math.max(0, Math.min(msec, DURATION));
        anchor = SystemClock.uptimeMillis();
    }

    public void setSpeed(float speed) {
        seekTo(getCurrentPosition());
        this.speed = speed;
    }

    public long getCurrentPosition() {
        if (!playing)
            return position;
        return Math.min(DURATION, position + (long) ((SystemClock.uptimeMillis() - anchor) * speed));
    }

    /**
     * This stub always reports ten minutes, whatever source was set; a real media player reports
     * the loaded media's length.
     */
    public long getDuration() {
        return DURATION;
    }
}
