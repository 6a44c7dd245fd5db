/*
 * Checks the signed-in user's comment list. Three comments are posted through the server, the list
 * pages from 3 to 5 items as it scrolls, and the first row's delete button asks before deleting. A
 * pull-down after the server reset ends with the spinner hidden and the list empty.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.activity.my.ActivityMyComments;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * A 360dp-tall screen limits how many rows fit, which the scrolling below relies on.
 */
@Config(qualifiers = "h360dp")
public class MyCommentsTest extends AppTest {
    @Test
    public void myCommentsArePagedAndDeletedAfterConfirmation() {
        String token = signIn("ali", "ali123").getApi_token();
        for (String text : new String[]{"Second look.", "Slow start.", "Best finale."}) {
            // Spaces become + in the form body, so the texts arrive as written.
            call("POST", "film/send-comment", "film_id=6&content=" + text.replace(' ', '+'), token);
        }
        ActivityMyComments activity = Robolectric.buildActivity(ActivityMyComments.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.comments_recycler_view);
        // The first page holds three items; scrolling 2000 px down loads the rest, five in all.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.scrollBy(0, 2000);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        list.scrollToPosition(0);
        // Position 0 turns out to be Best finale., the last one posted, so the list shows the
        // newest comment first.
        waitFor(() -> texts(list).contains("Best finale."));

        //the first row's delete, refused, then confirmed
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // button2 is the dialog's negative button: it closes the dialog and all five items stay.
        ask.findViewById(android.R.id.button2).performClick();
        assertFalse(ask.isShowing());
        assertEquals(5, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        // button1, the positive button, deletes, and the server's own my-comments answer loses the
        // text as well.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        List<String> shown = texts(list);
        assertFalse(shown.contains("Best finale."));
        assertTrue(shown.contains("Slow start."));
        String mine = call("GET", "film/my-comments?page=1", null, token);
        assertFalse(mine.contains("Best finale."));
        assertTrue(mine.contains("Slow start."));
        // With four comments left, the empty-result image stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.not_result_img).getVisibility());

        // signed out on the server: a pull-down's refused page ends its spinner and leaves no old rows
        server.reset();
        SmartRefreshLayout refresh = activity.findViewById(R.id.comment_page_refresh);
        list.scrollToPosition(0);
        // The pull-down works only once the list cannot scroll further up, so this wait makes sure
        // the list is at the top.
        waitFor(() -> !list.canScrollVertically(-1));
        drag(refresh, 20, 300);
        // The refresh header is the layout's second child; it must show during the refresh and be
        // gone once the refused answer arrives.
        View spinner = refresh.getChildAt(1);
        assertTrue(spinner instanceof MaterialHeader && spinner.isShown());
        waitFor(() -> !spinner.isShown() && list.getChildCount() == 0);
    }
}
