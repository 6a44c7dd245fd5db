/*
 * Three window helpers for an activity: switch the status bar icons between dark and light, set
 * the status bar color, and read the status bar height from the framework resources.
 */
package cn.quamenix.yalpuz.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {
    /**
     * Dark or light status bar icons. type names a vendor ROM way (MIUI, Flyme...); every type
     * takes the standard Android 6.0+ flag here.
     */
    public static void setStatusBarFontIconDark(Activity activity, int type, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first so that only the light-status-bar bit changes and other
        // system UI flags stay.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // The flag asks for dark icons, as used over a light bar background.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // A translucent status bar ignores the color set below, so that flag is cleared first.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window must draw the system bar backgrounds itself for setStatusBarColor to take
        // effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The lookup returns 0 when the framework has no such dimension, and the method then
        // returns 0 too.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
