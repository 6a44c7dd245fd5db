// Stands in for the uyview library's UyToast (a plain Toast).
package com.zenlevan.uyview;

import android.content.Context;
import android.widget.Toast;

public class UyToast {
    public static Toast makeText(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text) {
        makeText(context, text).show();
    }
}
