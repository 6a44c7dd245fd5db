// Stands in for the uyview library's UyEditText (a plain EditText).
package com.zenlevan.uyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class UyEditText extends EditText {
    public UyEditText(Context context) {
        super(context);
    }

    public UyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
