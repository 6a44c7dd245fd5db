// Stands in for iplayer's OnPlayerEventListener: the player's reports to the app.
package com.android.iplayer.listener;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.interfaces.IRenderView;
import com.android.iplayer.model.PlayerState;

public abstract class OnPlayerEventListener {
    public AbstractMediaPlayer createMediaPlayer() {
        return null;
    }

    public IRenderView createRenderView() {
        return null;
    }

    public void onPlayerState(PlayerState state, String message) {
    }

    public void onProgress(long position, long duration) {
    }

    public void onMute(boolean mute) {
    }
}
