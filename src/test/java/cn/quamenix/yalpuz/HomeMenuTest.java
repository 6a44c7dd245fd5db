/*
 * Checks that tapping a home-screen menu entry moves the pager to the category page and preselects
 * that entry's filter in the page's three filter rows. The first tap comes before the category
 * page has ever been shown, and the second comes after returning to home. The expected film lists
 * and chosen titles show that a later menu's filter replaces the earlier one instead of adding to
 * it.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quamenix.yalpuz.fragment.kino.KinoCatFragment;
import cn.quamenix.yalpuz.fragment.kino.KinoHomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;

public class HomeMenuTest extends MainScreenTest {
    @Test
    public void menuOpensTheCategoryTabWithItsFilterChosen() {
        // a subscriber's exception fails the test instead of being only logged by EventBus
        EventBus.builder().throwSubscriberException(true).installDefaultEventBus();
        MainActivity activity = startMain();
        RecyclerView menus = page(activity, KinoHomeFragment.class).findViewById(R.id.home_menu_recycler_view);
        // The menu row fills in asynchronously, so the clicks below wait until all four entries
        // exist; getChildAt(1) and getChildAt(3) depend on that count.
        waitFor(() -> menus.getChildCount() == 4);
        ViewPager pager = activity.findViewById(R.id.vp_content);

        // menu 2: category 3 (Cartoon), while the category tab has not been opened yet
        menus.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.tab_category).isSelected());
        View cat = page(activity, KinoCatFragment.class);
        RecyclerView films = cat.findViewById(R.id.film_recycler_view);
        waitFor(() -> films(films).equals(List.of("Desert Star", "Kite Day")));
        // chosen reads one selected title per row in flag, region, category order, so only the
        // third row has moved off All.
        assertEquals(List.of("All", "All", "Cartoon"), chosen(cat));

        // menu 4: region 2 (Abroad); the earlier category is dropped
        activity.findViewById(R.id.tab_home).performClick();
        menus.getChildAt(3).performClick();
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> films(films).equals(List.of("Silk Market", "Desert Star", "Long Winter")));
        // Region is now Abroad and category is back to All, so the earlier Cartoon choice did not
        // carry over; the three-film list shows the same.
        assertEquals(List.of("All", "Abroad", "All"), chosen(cat));
    }
}
