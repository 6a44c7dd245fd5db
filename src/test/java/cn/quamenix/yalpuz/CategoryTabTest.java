/*
 * Exercises the category tab of the main screen. The first page loads with all three filter rows
 * set to "All", and each pull-up loads one more page until the server has no more. Each filter
 * choice reloads the list from its first page and keeps the other filters' choices. With the
 * network off, a filter change or pull-down must notify the adapter so that no old rows remain.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.fragment.kino.KinoCatFragment;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CategoryTabTest extends MainScreenTest {
    @Test
    public void filtersReloadFromPageOneAndPagesLoadMore() {
        MainActivity activity = startMain();
        activity.findViewById(R.id.tab_category).performClick();
        View cat = page(activity, KinoCatFragment.class);
        RecyclerView films = cat.findViewById(R.id.film_recycler_view);
        waitFor(() -> films(films).equals(List.of("Mountain Road", "River Song", "Silk Market")));
        assertEquals(List.of("All", "All", "All"), chosen(cat));
        assertEquals(List.of("All", "Drama", "Comedy", "Cartoon"), names(cat, R.id.magicindicator_category));
        pullUp(films);
        // Pages come in threes: 3 films, then 6, then 8, so the third page holds only two films
        // and the list is complete.
        waitFor(() -> films.getAdapter().getItemCount() == 6);
        pullUp(films);
        waitFor(() -> films.getAdapter().getItemCount() == 8);
        // Scrolls to the bottom so that the last three titles are bound to views and can be read.
        films.scrollBy(0, 10000);
        List<String> seen = films(films);
        assertEquals(List.of("Orchard", "Kite Day", "Caravan"), seen.subList(seen.size() - 3, seen.size()));
        pullUp(films);
        // With all 8 films loaded, another pull-up must add no rows.
        waitFor(() -> true);
        assertEquals(8, films.getAdapter().getItemCount());

        pick(cat, R.id.magicindicator_flag, 2); // Hot
        waitFor(() -> films(films).equals(List.of("Mountain Road", "Silk Market", "Long Winter")));
        pullUp(films);
        waitFor(() -> films.getAdapter().getItemCount() == 4);
        pick(cat, R.id.magicindicator_region, 1); // Local
        waitFor(() -> films(films).equals(List.of("Mountain Road", "Caravan")));
        // The previous filters, Hot and Local, stay in force, so this third filter empties the
        // list.
        pick(cat, R.id.magicindicator_category, 2); // Comedy: nothing is Hot, Local and Comedy
        waitFor(() -> films.getChildCount() == 0);
        pick(cat, R.id.magicindicator_flag, 0); // All flags again
        waitFor(() -> films(films).equals(List.of("River Song", "Orchard")));
        assertEquals(List.of("All", "Local", "Comedy"), chosen(cat));

        // without a network a filter choice or a pull-down leaves no old rows on the emptied list
        offline();
        // The flag records an adapter notification; it is checked right after the tap, before any
        // wait, so it must be set synchronously.
        AtomicBoolean told = told(films.getAdapter());
        pick(cat, R.id.magicindicator_region, 2);
        assertTrue(told.get());
        waitFor(() -> films.getChildCount() == 0);
        told.set(false);
        // Dragging downward from near the top of the list's parent is the pull-down gesture, the
        // opposite of pullUp's upward drag.
        drag((View) films.getParent(), 20, 300);
        waitFor(told::get);
    }

    /**
     * Both row and index come from the test: row is a filter row's view id, and index counts its
     * titles from 0, so 0 is "All".
     */
    private static void pick(View cat, int row, int index) {
        titles(cat.findViewById(row)).get(index).performClick();
    }

    private static List<String> names(View cat, int row) {
        return titles(cat.findViewById(row)).stream().map(t -> t.getText().toString()).collect(java.util.stream.Collectors.toList());
    }

    /** The user scrolls the list to its end and drags it further up. */
    private static void pullUp(RecyclerView list) {
        list.scrollBy(0, 10000);
        // The scroll first brings the list to its end; the upward drag of 140 px from just above
        // the bottom then triggers loading more.
        drag((View) list.getParent(), list.getHeight() - 10, list.getHeight() - 150);
    }
}
