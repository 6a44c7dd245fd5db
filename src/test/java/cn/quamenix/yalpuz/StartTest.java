package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import cn.quamenix.yalpuz.app.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {
    @Test
    public void launcherLoadsHomeAndShowsFourTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> MyApplication.home_loaded);
        ViewPager pager = activity.findViewById(R.id.vp_content);
        assertEquals(4, pager.getAdapter().getCount());
        activity.findViewById(R.id.tab_user).performClick();
        assertEquals(3, pager.getCurrentItem());
        System.out.println(texts(activity.getWindow().getDecorView()));
        assertTrue(activity.findViewById(R.id.tab_user).isSelected());
    }
}
