/*
 * Drives the home tab as a signed-in user and as a guest, using signIn and call to set up server
 * state. The signed-in case saves playback progress first so the continue row has content, then
 * pages the latest-films list by scrolling, refreshes it by pulling down and opens a film. The
 * guest case checks that a film tap shows the login dialog and starts nothing. The last case cuts
 * the network before a refresh, then checks that the carousel stops advancing once the activity is
 * destroyed.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quamenix.yalpuz.activity.kino.ActivityFilmPlayer;
import cn.quamenix.yalpuz.fragment.kino.KinoHomeFragment;
import cn.quamenix.yalpuz.view.LoginDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class HomeTabTest extends MainScreenTest {
    @Test
    public void homeShowsMenusContinueRowAndPagedLatestFilms() {
        String token = signIn("ali", "ali123").getApi_token();
        // Saving a position for episode 101 gives this user progress to continue, so the continue
        // row has something to show.
        call("POST", "film/update-episode", "index=0&current=5000&episode_id=101", token);
        View home = home();
        RecyclerView menus = home.findViewById(R.id.home_menu_recycler_view);
        RecyclerView incomplete = home.findViewById(R.id.film_recycler_view_incomplete);
        RecyclerView films = home.findViewById(R.id.film_recycler_view);
        // All three lists load asynchronously, so one wait covers the four menus, the continue row
        // and the first page of three latest films.
        waitFor(() -> menus.getChildCount() == 4 && films(incomplete).equals(List.of("Mountain Road", "River Song"))
                && films(films).equals(List.of("Silk Market", "River Song", "Desert Star")));
        // a continue row keeps its card's own size in the three-column grid
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, incomplete.getChildAt(0).getLayoutParams().width);

        // The film list sits two levels below the NestedScrollView, and scrolling that view to the
        // bottom is what asks for the next page.
        NestedScrollView scroll = (NestedScrollView) films.getParent().getParent();
        scroll.fullScroll(View.FOCUS_DOWN);
        // Pages come three at a time: 3, then 6, then 8, so the last page holds only two films and
        // the list ends there.
        waitFor(() -> films.getChildCount() == 6);
        scroll.fullScroll(View.FOCUS_DOWN);
        waitFor(() -> films.getChildCount() == 8);
        assertEquals(List.of("Silk Market", "River Song", "Desert Star", "Mountain Road", "Orchard",
                "Long Winter", "Kite Day", "Caravan"), films(films));
        scroll.fullScroll(View.FOCUS_DOWN);
        waitFor(() -> true);
        // After a third scroll past the end the count is still 8, so scrolling beyond the last
        // page appends nothing.
        assertEquals(8, films.getChildCount());

        // pull down: back to the first page
        scroll.scrollTo(0, 0);
        // A downward drag on the scroll view's parent is the pull-down gesture, and it brings the
        // list back to just the first page.
        drag((View) scroll.getParent(), 20, 300);
        waitFor(() -> films(films).equals(List.of("Silk Market", "River Song", "Desert Star")));

        films.getChildAt(1).performClick();
        Intent intent = nextScreen();
        assertEquals(ActivityFilmPlayer.class.getName(), intent.getComponent().getClassName());
        // The second card, River Song, opens the player with "2" as its id extra.
        assertEquals("2", intent.getStringExtra("id"));
    }

    @Test
    public void guestGetsTheLoginDialogInsteadOfThePlayer() {
        View home = home();
        RecyclerView films = home.findViewById(R.id.film_recycler_view);
        waitFor(() -> films.getChildCount() == 3);
        // A guest has no continue row at all; the list is not even shown.
        assertFalse(home.findViewById(R.id.film_recycler_view_incomplete).isShown());
        films.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginDialog && dialog.isShowing());
        // No next screen is started, so the dialog comes instead of the player, not alongside it.
        assertNull(nextScreen());
    }

    @Test
    public void failedRefreshLeavesNoOldRowsAndTheCarouselStopsWithThePage() {
        ActivityController<MainActivity> main = launchMain();
        View home = page(main.get(), KinoHomeFragment.class);
        RecyclerView films = home.findViewById(R.id.film_recycler_view);
        waitFor(() -> films.getChildCount() == 3);
        offline();
        // told's flag records an adapter notification, so the wait below can tell that the failed
        // refresh actually updated the list down to zero rows instead of leaving the three old
        // ones.
        AtomicBoolean told = told(films.getAdapter());
        // This time the drag target is three levels above the list.
        drag((View) films.getParent().getParent().getParent(), 20, 300);
        waitFor(() -> told.get() && films.getChildCount() == 0);

        ViewPager carousel = home.findViewById(R.id.view_pager);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds of main-looper time move the carousel on by one page, to item 1.
        assertEquals(1, carousel.getCurrentItem());
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // Nine more seconds after pause, stop and destroy leave it at 1, so the carousel's timer
        // stops with the activity.
        assertEquals(1, carousel.getCurrentItem());
    }

    private static View home() {
        return page(startMain(), KinoHomeFragment.class);
    }
}
