// Stands in for iplayer's ControlGestureView (an empty controller layer).
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.widget.FrameLayout;

public class ControlGestureView extends FrameLayout {
    public ControlGestureView(Context context) {
        super(context);
    }
}
