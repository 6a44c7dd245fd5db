// Stands in for iplayer's ExoPlayerFactory: makes the clock-only media player.
package com.android.iplayer.media.core;

import android.content.Context;

import com.android.iplayer.base.AbstractMediaPlayer;

public class ExoPlayerFactory {
    public static ExoPlayerFactory create() {
        return new ExoPlayerFactory();
    }

    public AbstractMediaPlayer createPlayer(Context context) {
        return new AbstractMediaPlayer(context) {
        };
    }
}
