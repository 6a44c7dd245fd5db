/*
 * Follows a guest from the user tab's login entry, through the login dialog, into ActivityLogin,
 * where a wrong password is refused and the right one signs in. The test then starts the launcher
 * screen again with the loaded flag reset, to show the saved token brings the user back.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import cn.quamenix.yalpuz.activity.ActivityLogin;
import cn.quamenix.yalpuz.app.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends MainScreenTest {
    @Test
    public void guestLogsInThroughTheDialogWrongPasswordRefusedUserKept() {
        MainActivity main = startMain();
        main.findViewById(R.id.tab_user).performClick();
        // The user tab's views exist only after the tab is opened, so the login entry is looked up
        // after waiting.
        waitFor(() -> main.findViewById(R.id.login) != null);
        main.findViewById(R.id.login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's own login button closes it and starts ActivityLogin.
        dialog.findViewById(R.id.login).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = nextScreen();
        assertEquals(ActivityLogin.class.getName(), intent.getComponent().getClassName());

        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText("ali");
        ((EditText) login.findViewById(R.id.login_password)).setText("ali12");
        login.findViewById(R.id.login_btn).performClick();
        // The wait is on the toast text; after a wrong password the login screen stays open and
        // MyApplication.user stays null.
        waitFor(() -> "账号与密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(MyApplication.user);

        ((EditText) login.findViewById(R.id.login_password)).setText("ali123");
        login.findViewById(R.id.login_btn).performClick();
        // The right password finishes the login screen, and the first MainActivity's user list
        // then shows the name Ali.
        waitFor(login::isFinishing);
        assertTrue(texts(main.findViewById(R.id.lv_user)).contains("Ali"));

        // next start: the saved token brings the user back from the server
        MyApplication.home_loaded = false;
        // launchMain waits for home_loaded to become true, so the flag is reset first; otherwise
        // the wait would pass on the value left by the first start.
        MainActivity again = startMain();
        assertEquals("Ali", MyApplication.user.getName());
        again.findViewById(R.id.tab_user).performClick();
        waitFor(() -> again.findViewById(R.id.lv_user) != null);
        assertTrue(texts(again.findViewById(R.id.lv_user)).contains("Ali"));
    }
}
