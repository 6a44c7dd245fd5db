/*
 * Searches films by keyword. A first page of three results appears, one pull-up adds a fourth, and
 * tapping a result opens that film by id. A keyword with no matches shows the empty image and no
 * rows.
 */
package cn.quamenix.yalpuz;

import static cn.quamenix.yalpuz.CollectionsTest.item;
import static cn.quamenix.yalpuz.CollectionsTest.pullUp;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.activity.kino.ActivityFilmSearch;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class FilmSearchTest extends AppTest {
    @Test
    public void searchesByKeywordPagedAndShowsTheEmptyImage() {
        signIn("ali", "ali123");
        ActivityFilmSearch activity = Robolectric.buildActivity(ActivityFilmSearch.class).setup().get();
        EditText edit = activity.findViewById(R.id.search_page_edit_text);
        RecyclerView films = activity.findViewById(R.id.film_recycler_view);
        View empty = activity.findViewById(R.id.not_result_img);
        // The keyword has spaces around it, and results are still expected.
        edit.setText(" in ");
        activity.findViewById(R.id.search_page_search_btn).performClick();
        waitFor(() -> films.getAdapter().getItemCount() == 3);
        // texts flattens each row's texts in order, so "VIP" and "Paid" are labels after their
        // titles, and "Mountain Road" has none.
        assertEquals(Arrays.asList("Mountain Road", "VIP", "Silk Market", "Paid", "Desert Star"), texts(films));
        assertEquals(View.GONE, empty.getVisibility());
        pullUp(activity.findViewById(R.id.film_page_refresh));
        waitFor(() -> films.getAdapter().getItemCount() == 4);
        // Index 3 is the fourth row, the one the pull-up added.
        assertEquals(Arrays.asList("VIP", "Long Winter"), texts(item(films, 3)));
        item(films, 2).performClick();
        // The third result, Desert Star, opens with id "4".
        assertEquals("4", nextScreen().getStringExtra("id"));

        edit.setText("zzz");
        activity.findViewById(R.id.search_page_search_btn).performClick();
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, films.getAdapter().getItemCount());
    }
}
