/*
 * Signs in a VIP user and checks the user tab. It checks the name and expiry shown, the VIP badge,
 * the hidden login box, which activity each entry starts, and what the saved-films and download
 * screens contain. Logging out must clear MyApplication.user and the stored token and show the
 * login box again. After that, the comments entry must show a dialog and start no activity.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.quamenix.yalpuz.activity.AboutActivity;
import cn.quamenix.yalpuz.activity.VipActivity;
import cn.quamenix.yalpuz.activity.my.ActivityFragmentHost;
import cn.quamenix.yalpuz.activity.my.ActivityMyComments;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.helpers.PreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class UserTabTest extends MainScreenTest {
    /**
     * Clicks the view with the given id and returns the class name from the component of the next
     * started screen. Tests compare that name with the expected activity class.
     */
    static String opens(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return nextScreen().getComponent().getClassName();
    }

    @Test
    public void showsUserAndVipOpensItsScreensAndLogsOut() {
        signIn("guli", "guli123");
        MainActivity main = startMain();
        main.findViewById(R.id.tab_user).performClick();
        waitFor(() -> main.findViewById(R.id.lv_user) != null);
        assertEquals(Arrays.asList("Guli", "2099-12-31"), texts(main.findViewById(R.id.lv_user)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_vip_img).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.login_box).getVisibility());

        assertEquals(VipActivity.class.getName(), opens(main, R.id.btn_open_vip));
        assertEquals(ActivityMyComments.class.getName(), opens(main, R.id.ll_comment));
        assertEquals(AboutActivity.class.getName(), opens(main, R.id.about));
        main.findViewById(R.id.ll_save).performClick();
        // Both the save and download entries open ActivityFragmentHost. Each host is built from
        // the intent its entry started, and that intent is what makes the two screens show
        // different content here.
        ActivityFragmentHost save = Robolectric.buildActivity(ActivityFragmentHost.class, nextScreen()).setup().get();
        waitFor(() -> save.findViewById(R.id.my_preview) != null);
        assertEquals(Arrays.asList(save.getString(R.string.history), save.getString(R.string.liked), save.getString(R.string.clear)), texts((View) save.findViewById(R.id.my_preview).getParent()));
        main.findViewById(R.id.ll_download).performClick();
        ActivityFragmentHost download = Robolectric.buildActivity(ActivityFragmentHost.class, nextScreen()).setup().get();
        ViewPager pager = download.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        waitFor(() -> download.findViewById(R.id.recyclerView) != null);

        main.findViewById(R.id.logout).performClick();
        assertNull(MyApplication.user);
        assertEquals("", PreferencesUtil.getInstance(main).loadString("token"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_box).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lv_user).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.logout_box).getVisibility());
        // a guest's comments entry asks for a login
        main.findViewById(R.id.ll_comment).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // After logout the same tap that opened ActivityMyComments must start nothing.
        assertNull(nextScreen());
    }
}
