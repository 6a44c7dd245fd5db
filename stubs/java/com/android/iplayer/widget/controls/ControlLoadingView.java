// Stands in for iplayer's ControlLoadingView (an empty controller layer).
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.widget.FrameLayout;

public class ControlLoadingView extends FrameLayout {
    public ControlLoadingView(Context context) {
        super(context);
    }
}
