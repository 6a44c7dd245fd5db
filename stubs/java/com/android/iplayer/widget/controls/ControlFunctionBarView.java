// Stands in for iplayer's ControlFunctionBarView: a bottom bar with a sound on/off button.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.iplayer.widget.VideoPlayer;

public class ControlFunctionBarView extends LinearLayout {
    private final ImageView muteButton;
    private boolean muted;

    public ControlFunctionBarView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setGravity(Gravity.END);
        muteButton = new ImageView(context);
        muteButton.setVisibility(GONE);
        muteButton.setOnClickListener(v -> {
            setMuted(!muted);
            for (ViewParent p = getParent(); p != null; p = p.getParent()) {
                if (p instanceof VideoPlayer) {
                    ((VideoPlayer) p).setSoundMute(muted);
                    break;
                }
            }
        });
        addView(muteButton);
    }

    private void setMuted(boolean muted) {
        this.muted = muted;
        muteButton.setImageResource(muted ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
    }

    public void showSoundMute(boolean show, boolean mute) {
        muteButton.setVisibility(show ? VISIBLE : GONE);
        setMuted(mute);
    }
}
