// Stands in for iplayer's VideoController: holds the control widgets over the player.
package com.android.iplayer.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

public class VideoController extends FrameLayout {
    public VideoController(Context context) {
        super(context);
    }

    public void addControllerWidget(View... widgets) {
        for (View widget : widgets) {
            if (widget.getLayoutParams() == null)
                widget.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(widget);
        }
    }

    public boolean isOrientationPortrait() {
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
