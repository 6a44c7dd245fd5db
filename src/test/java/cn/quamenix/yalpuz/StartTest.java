/*
 * Covers app start. One test checks that a failed home request leads to the network-error toast
 * and leaves MyApplication.home_loaded false. The request fails either offline or when it is
 * redirected to the path none. The other test checks that the kept login is read back by the
 * application's onCreate and that the home screen loads films and the home data. After the server
 * is reset, a new start must clear the user and the saved userInfo. That start must also leave
 * four tabs, each selecting only its own page.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.fragment.kino.KinoHomeFragment;
import cn.quamenix.yalpuz.helpers.PreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends MainScreenTest {
    @Test
    public void aFailedHomeRequestIsShown() {
        offline();
        String failed = Robolectric.buildActivity(MainActivity.class).setup().get().getString(R.string.network_error);
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // an answer without data, the server's not-found answer here, is shown the same way
        ShadowToast.reset();
        // Rewrites every request to the relative path none, resolved against that request's own
        // URL, so a request to base/home goes to base/none.
        network(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().resolve("none")).build()));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyApplication.home_loaded);
    }

    private static final int[] TABS = {R.id.tab_home, R.id.tab_category, R.id.tab_collection, R.id.tab_user};

    @Test
    public void launcherLoadsHomeAndShowsFourTabs() {
        signIn("ali", "ali123");
        // a new start: the application reads the kept user back
        MyApplication.user = null;
        MyApplication.getInstance().onCreate();
        assertEquals("Ali", MyApplication.user.getName());

        ActivityController<MainActivity> controller = launchMain();
        MainActivity activity = controller.get();
        RecyclerView films = page(activity, KinoHomeFragment.class).findViewById(R.id.film_recycler_view);
        waitFor(() -> films.getChildCount() > 0);
        System.out.println(texts(activity.getWindow().getDecorView()));
        assertEquals("WeChat: yalpuz-help", MyApplication.text.getContact());
        assertEquals("Yalpuz films", MyApplication.share.getTitle());
        assertTrue(MyApplication.adver != null && MyApplication.home.getVersion().getVersionCode() == 2);
        assertEquals("Ali", MyApplication.user.getName());
        activity.findViewById(R.id.tab_user).performClick();
        assertTrue(texts(activity.findViewById(R.id.vp_content)).contains("Ali"));
        controller.pause().stop().destroy();

        // the server no longer knows the kept token: the next start signs the user out
        server.reset();
        MyApplication.home_loaded = false;
        MainActivity again = startMain();
        assertNull(MyApplication.user);
        assertEquals("", PreferencesUtil.getInstance(again).loadString("userInfo"));
        ViewPager pager = again.findViewById(R.id.vp_content);
        assertEquals(4, pager.getAdapter().getCount());
        // Walks the tabs from last to first. After each click the pager must show that tab's
        // index, and only the clicked tab may report itself selected.
        for (int i = TABS.length - 1; i >= 0; i--) {
            again.findViewById(TABS[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            for (int tab : TABS) {
                assertEquals(tab == TABS[i], again.findViewById(tab).isSelected());
            }
        }
        again.findViewById(R.id.tab_user).performClick();
        assertTrue(texts(pager).contains(again.getString(R.string.log_in)));
    }
}
