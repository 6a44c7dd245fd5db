/*
 * Checks whether this app's notifications are on and opens the system page where the user can
 * change that.
 */
package cn.quamenix.yalpuz.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class NotificationSetUtil {
    public interface OnNextListener {
        void onNext();
    }

    public static boolean isNotificationEnabled(Context context) {
        // Reflects the app-wide notification switch.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    // Opens this app's notification settings, then calls back.
    public static void openNotificationSetting(Context context, OnNextListener listener) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // NEW_TASK lets a context that is not an activity start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Runs as soon as the settings screen is launched, not when the user comes back from it.
        listener.onNext();
    }
}
