// Stands in for iplayer's ControlStatusView (an empty controller layer).
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.widget.FrameLayout;

public class ControlStatusView extends FrameLayout {
    public ControlStatusView(Context context) {
        super(context);
    }
}
