package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import cn.quamenix.yalpuz.activity.kino.ActivityFilmSearch;
import cn.quamenix.yalpuz.activity.my.ActivityFragmentHost;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.view.LoginDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class FilmsPageTest extends AppTest {
    @Test
    public void fourTabsOnHomeAndSearchNeedsLogin() {
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> MyApplication.home_loaded);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityFragmentHost.class)
                .putExtra(ActivityFragmentHost.FRAGMENT, ActivityFragmentHost.KINO);
        ActivityFragmentHost host = Robolectric.buildActivity(ActivityFragmentHost.class, intent).setup().get();
        waitFor(() -> host.findViewById(R.id.viewPager_kino) != null);
        ViewPager pages = host.findViewById(R.id.viewPager_kino);
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(3, pages.getCurrentItem());
        assertEquals(Arrays.asList("مېنىڭ", "توپلام", "تۈرلەر", "باشبەت"),
                texts(host.findViewById(R.id.magicindicator_kino)));

        host.findViewById(R.id.fragment_kino_search_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertEquals(null, nextScreen());

        signIn("ali", "ali123");
        host.findViewById(R.id.fragment_kino_search_btn).performClick();
        assertEquals(ActivityFilmSearch.class.getName(), nextScreen().getComponent().getClassName());
    }
}
