package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.activity.kino.ActivityCollectionList;
import cn.quamenix.yalpuz.activity.kino.ActivityFilmPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class CollectionsTest extends MainScreenTest {
    /** A finger drag upward over the view (pull-up). */
    static void pullUp(View view) {
        // Going from y 300 to y 20 makes this a drag upward.
        drag(view, 300, 20);
    }

    /** The row at the position once it is laid out. */
    static View item(RecyclerView rv, int position) {
        // A row off screen has no view holder, so the code scrolls to it and waits. Otherwise the
        // next line would throw a NullPointerException.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void collectionsTabPagesAndOpensACollectionsFilms() {
        MainActivity main = startMain();
        main.findViewById(R.id.tab_collection).performClick();
        waitFor(() -> main.findViewById(R.id.collection_recycler_view) != null);
        RecyclerView rv = main.findViewById(R.id.collection_recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // Scrolling to the end loads the second page, which holds a single collection: 3 becomes
        // 4.
        rv.scrollBy(0, 2000);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("Cartoons"), texts(item(rv, 3)));
        item(rv, 0).performClick();
        Intent intent = nextScreen();
        assertEquals("1", intent.getStringExtra("id"));

        ActivityCollectionList list = Robolectric.buildActivity(ActivityCollectionList.class, intent).setup().get();
        RecyclerView films = list.findViewById(R.id.film_recycler_view);
        waitFor(() -> films.getAdapter().getItemCount() == 3);
        // The screen shows the collection's title followed by the first page of three films.
        assertEquals(Arrays.asList("Family evenings", "Mountain Road", "Orchard", "Kite Day"),
                texts(list.findViewById(android.R.id.content)));
        pullUp(list.findViewById(R.id.film_page_refresh));
        waitFor(() -> films.getAdapter().getItemCount() == 4);
        // A tagged row shows its tag ("Paid") before the title.
        assertEquals(Arrays.asList("Paid", "Desert Star"), texts(item(films, 3)));

        // a guest gets the login dialog, a signed-in user the film
        item(films, 1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // For a guest no screen is started, only the dialog.
        assertNull(nextScreen());
        signIn("ali", "ali123");
        item(films, 1).performClick();
        intent = nextScreen();
        assertEquals(ActivityFilmPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("6", intent.getStringExtra("id"));

        // without a network a pull-down on the tab leaves no old rows on the emptied list
        offline();
        // Making sure row 0 is laid out first means the zero below shows rows were removed.
        item(rv, 0);
        drag((View) rv.getParent(), 20, 300);
        waitFor(() -> rv.getChildCount() == 0);
    }
}
