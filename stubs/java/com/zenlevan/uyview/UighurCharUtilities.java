// Stands in for the uyview library's UighurCharUtilities (the default typeface).
package com.zenlevan.uyview;

import android.content.Context;
import android.graphics.Typeface;

public class UighurCharUtilities {
    public static Typeface getTypeFace(Context context) {
        return Typeface.DEFAULT;
    }
}
