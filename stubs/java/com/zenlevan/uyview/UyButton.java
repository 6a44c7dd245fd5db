// Stands in for the uyview library's UyButton (a plain Button).
package com.zenlevan.uyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class UyButton extends Button {
    public UyButton(Context context) {
        super(context);
    }

    public UyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
