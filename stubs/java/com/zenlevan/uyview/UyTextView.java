// Stands in for the uyview library's UyTextView (a plain TextView).
package com.zenlevan.uyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class UyTextView extends TextView {
    public UyTextView(Context context) {
        super(context);
    }

    public UyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
