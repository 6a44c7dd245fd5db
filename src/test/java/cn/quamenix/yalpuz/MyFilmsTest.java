/*
 * Covers the history and likes lists that the user tab's saved entry opens in
 * ActivityFragmentHost; my_preview and my_like switch one film list between them. Progress on four
 * episodes and one like are posted first. The test then checks paging of the history and that a
 * late likes answer arriving after switching back does not replace it. It also checks the likes
 * list, clearing the history only after confirmation, and that offline refreshes and tab switches
 * empty the list.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.activity.my.ActivityFragmentHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The 240dp-tall screen shows few rows, so later pages load only through the scrolling the test
 * does.
 */
@Config(qualifiers = "h240dp")
public class MyFilmsTest extends MainScreenTest {
    @Test
    public void historyAndLikesArePagedAndHistoryIsClearedAfterConfirmation() {
        String token = signIn("ali", "ali123").getApi_token();
        for (String episode : new String[]{"301", "401", "601", "701"}) {
            // The four saved positions join the user's existing history, which reaches six films
            // later, three per page.
            call("POST", "film/update-episode", "index=0&current=5000&episode_id=" + episode, token);
        }
        // The like on film 6 is one of the two likes listed later.
        call("POST", "film/like", "film_id=6", token);
        MainActivity main = startMain();
        main.findViewById(R.id.tab_user).performClick();
        waitFor(() -> main.findViewById(R.id.ll_save) != null);
        main.findViewById(R.id.ll_save).performClick();
        // The tap only records the started intent; the test builds the host activity from it.
        ActivityFragmentHost host = Robolectric.buildActivity(ActivityFragmentHost.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        waitFor(() -> host.findViewById(R.id.film_recycler_view) != null);
        RecyclerView films = host.findViewById(R.id.film_recycler_view);
        waitFor(() -> films.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("Kite Day", "Orchard", "Desert Star"), names(films));

        // back to the history while the likes are still on their way: they don't land in it
        CountDownLatch likes = new CountDownLatch(1);
        // Every type=1 (likes) request is held until the latch opens, so the likes answer is still
        // pending when the history tab is chosen again.
        network(chain -> {
            if ("1".equals(chain.request().url().queryParameter("type"))) {
                try {
                    likes.await();
                } catch (InterruptedException e) {
                    // An interrupted wait ends the request as an IOException, the checked
                    // exception an OkHttp interceptor may throw.
                    throw new IOException(e);
                }
            }
            return chain.proceed(chain.request());
        });
        host.findViewById(R.id.my_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.my_preview).performClick();
        // The latch is released only after the switch, so the likes answer arrives late; the
        // history must still show its three films and count.
        likes.countDown();
        waitFor(() -> names(films).equals(Arrays.asList("Kite Day", "Orchard", "Desert Star")));
        assertEquals(3, films.getAdapter().getItemCount());
        films.scrollBy(0, 2000);
        waitFor(() -> films.getAdapter().getItemCount() == 6);
        // Scrolling loaded the second page, six in all; Mountain Road is among the later rows, so
        // the list moves to position 5 to lay it out.
        films.scrollToPosition(5);
        waitFor(() -> names(films).contains("Mountain Road"));

        host.findViewById(R.id.my_like).performClick();
        waitFor(() -> films.getAdapter().getItemCount() == 2);
        films.scrollToPosition(0);
        waitFor(() -> names(films).equals(Arrays.asList("Orchard", "Mountain Road")));
        // The trash button is for the history only and is hidden on the likes list.
        assertEquals(View.GONE, host.findViewById(R.id.trash_myview).getVisibility());

        host.findViewById(R.id.my_preview).performClick();
        waitFor(() -> films.getAdapter().getItemCount() == 3);
        host.findViewById(R.id.trash_myview).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        // Cancelling keeps the history on the server; confirming then empties it on screen and on
        // the server, while the type=1 likes keep Orchard.
        assertTrue(call("GET", "film/view-list?type=2", null, token).contains("Kite Day"));
        host.findViewById(R.id.trash_myview).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> films.getAdapter().getItemCount() == 0);
        assertTrue(call("GET", "film/view-list?type=2", null, token).contains("\"films\":[]"));
        assertTrue(call("GET", "film/view-list?type=1", null, token).contains("Orchard"));

        // without a network a pull-down or a tab switch leaves no old rows on the emptied list
        host.findViewById(R.id.my_like).performClick();
        waitFor(() -> films.getChildCount() == 2);
        offline();
        // told flips when the adapter is notified. The offline pull-down must notify and leave no
        // rows, and a later tab switch must notify at once, which is checked without waiting.
        AtomicBoolean told = told(films.getAdapter());
        drag((View) films.getParent(), 20, 300);
        waitFor(() -> told.get() && films.getChildCount() == 0);
        told.set(false);
        host.findViewById(R.id.my_preview).performClick();
        assertTrue(told.get());
    }

    /**
     * Reads attached rows only, so it lists what is laid out rather than the whole adapter; the
     * tests use getItemCount for totals.
     */
    private static java.util.List<String> names(RecyclerView films) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < films.getChildCount(); i++) {
            names.add(((android.widget.TextView) films.getChildAt(i).findViewById(R.id.film_name)).getText().toString());
        }
        return names;
    }
}
