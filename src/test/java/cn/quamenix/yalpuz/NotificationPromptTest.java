/*
 * Checks the notification-settings prompt at launch. With the shadow NotificationManager in its
 * default state, launching MainActivity must show no UyAlertDialog. Once notifications are set to
 * disabled, a second launch must show that dialog with the open-setting text. Its positive button
 * must close the dialog and start the app-notification settings screen for package
 * cn.quamenix.yalpuz.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.zenlevan.uyview.UyAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class NotificationPromptTest extends AppTest {
    /**
     * Returns the first shown dialog that is a UyAlertDialog, or null when there is none. Other
     * dialog types among Robolectric's shown dialogs are skipped, so an unrelated popup cannot
     * satisfy or break the checks.
     */
    private static Dialog prompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UyAlertDialog) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void launcherOffersNotificationSettingsOnlyWhenTheyAreOff() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first launch runs with the shadow manager's default notification setting and must
        // raise no prompt.
        assertNull(prompt());

        shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = prompt();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(dialog.getContext().getString(R.string.open_setting)));
        // button1 is the platform id of an alert dialog's positive button. This one click must
        // both dismiss the dialog and start the settings screen checked below.
        dialog.findViewById(android.R.id.button1).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = nextScreen();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals("cn.quamenix.yalpuz", intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
