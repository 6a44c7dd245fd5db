// Stands in for iplayer's ControlCompletionView (an empty controller layer).
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.widget.FrameLayout;

public class ControlCompletionView extends FrameLayout {
    public ControlCompletionView(Context context) {
        super(context);
    }
}
