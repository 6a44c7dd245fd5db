// Stands in for iplayer's ControWindowView (an empty controller layer).
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.widget.FrameLayout;

public class ControWindowView extends FrameLayout {
    public ControWindowView(Context context) {
        super(context);
    }
}
