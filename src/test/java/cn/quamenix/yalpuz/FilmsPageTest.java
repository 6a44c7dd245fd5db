package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.quamenix.yalpuz.activity.kino.ActivityFilmSearch;
import cn.quamenix.yalpuz.activity.my.ActivityFragmentHost;
import cn.quamenix.yalpuz.fragment.KinoFragment;
import cn.quamenix.yalpuz.view.LoginDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/**
 * Hosts the films page alone in ActivityFragmentHost. It has four pager tabs and starts on the
 * last one. The search button shows the login dialog while signed out and opens the search screen
 * after sign-in. Detaching and reattaching the page rebuilds its view without repeating tabs.
 * Destroying the host before the ad's delay ends must leave the page's private ad field null.
 */
public class FilmsPageTest extends MainScreenTest {
    @Test
    public void fourTabsOnHomeAndSearchNeedsLogin() throws Exception {
        startMain();
        // The extras make the host show the films page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityFragmentHost.class)
                .putExtra(ActivityFragmentHost.FRAGMENT, ActivityFragmentHost.KINO);
        ActivityController<ActivityFragmentHost> controller = Robolectric.buildActivity(ActivityFragmentHost.class, intent).setup();
        ActivityFragmentHost host = controller.get();
        waitFor(() -> host.findViewById(R.id.viewPager_kino) != null);
        ViewPager pages = host.findViewById(R.id.viewPager_kino);
        assertEquals(4, pages.getAdapter().getCount());
        // Index 3 is the last of the four pages.
        assertEquals(3, pages.getCurrentItem());
        assertEquals(Arrays.asList("مېنىڭ", "توپلام", "تۈرلەر", "باشبەت"),
                texts(host.findViewById(R.id.magicindicator_kino)));

        host.findViewById(R.id.fragment_kino_search_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        // While signed out, no screen is started.
        assertEquals(null, nextScreen());

        signIn("ali", "ali123");
        host.findViewById(R.id.fragment_kino_search_btn).performClick();
        assertEquals(ActivityFilmSearch.class.getName(), nextScreen().getComponent().getClassName());

        // the four pages are the films page's own; its view built again shows each tab once
        Fragment kino = host.getSupportFragmentManager().getFragments().get(0);
        assertEquals(4, kino.getChildFragmentManager().getFragments().size());
        // Detach then attach tears down and recreates the fragment's view; the fragment and its
        // four child fragments remain.
        host.getSupportFragmentManager().beginTransaction().detach(kino).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(kino).commitNow();
        waitFor(() -> host.findViewById(R.id.magicindicator_kino) != null);
        assertEquals(Arrays.asList("مېنىڭ", "توپلام", "تۈرلەر", "باشبەت"),
                texts(host.findViewById(R.id.magicindicator_kino)));

        // left within the second before its ad: no ad is asked for afterwards
        controller.pause().stop().destroy();
        // Running the looper two seconds ahead goes past the point the ad would have been
        // requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The field is private, so it is read through reflection.
        Field iad = KinoFragment.class.getDeclaredField("iad");
        iad.setAccessible(true);
        assertNull(iad.get(kino));
    }
}
