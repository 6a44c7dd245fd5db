/*
 * Checks the comment section of film 1: existing comments, their count "(2)" and a reply are
 * shown. The send dialog sends nothing for blank text. With an expired token it stays open, keeps
 * the text and stores nothing. Once the real token is restored it sends, closes, toasts and the
 * server lists the comment.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.quamenix.yalpuz.activity.kino.ActivityFilmPlayer;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.helpers.PreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CommentTest extends AppTest {
    @Test
    public void commentsListedAndSentButNotEmpty() {
        // The real token is kept so it can be saved back after the expired-token attempt.
        String token = signIn("nur", "nur123").getApi_token();
        Intent intent = new Intent(MyApplication.getInstance(), ActivityFilmPlayer.class).putExtra("id", "1");
        ActivityFilmPlayer activity = Robolectric.buildActivity(ActivityFilmPlayer.class, intent).setup().get();
        View comments = activity.findViewById(R.id.comments_view);
        waitFor(() -> texts(comments).contains("The road scenes are beautiful."));
        assertTrue(texts(comments).containsAll(java.util.List.of("(2)", "Guli", "Waiting for the next episode.", "It comes on Friday.")));

        activity.findViewById(R.id.comments_insert).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.comment_et);
        text.setText("  ");
        dialog.findViewById(R.id.btn_comment_send).performClick();
        // The loading view never appears, which shows the blank text was not sent at all.
        assertEquals(View.GONE, dialog.findViewById(R.id.loading_view).getVisibility());
        assertTrue(dialog.isShowing());
        text.setText("Lovely mountains");
        // Overwriting the saved token makes the next send fail on the server.
        PreferencesUtil.getInstance(activity).saveString("token", "expired");
        dialog.findViewById(R.id.btn_comment_send).performClick();
        waitFor(() -> dialog.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        assertTrue(dialog.isShowing());
        assertEquals("Lovely mountains", text.getText().toString());
        // Asking the server directly proves the failed send stored nothing.
        assertFalse(call("GET", "film/get-comments?film_id=1", null, null).contains("Lovely mountains"));
        PreferencesUtil.getInstance(activity).saveString("token", token);
        dialog.findViewById(R.id.btn_comment_send).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals(activity.getString(R.string.send_ok), ShadowToast.getTextOfLatestToast());
        // A new comment starts with zero likes.
        assertTrue(call("GET", "film/get-comments?film_id=1", null, null).contains("\"content\":\"Lovely mountains\",\"like_count\":0,\"created_at\""));
    }
}
