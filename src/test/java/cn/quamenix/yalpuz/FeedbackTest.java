/*
 * Sends two feedback notes through fresh message forms. Each form must finish and toast success,
 * while an empty form stays open. The feedback the server stored is then read through reflection,
 * because the server offers no endpoint for it, and must hold exactly the two notes, in order,
 * under the signed-in account.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;

import cn.quamenix.yalpuz.activity.ActivityMessage;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class FeedbackTest extends AppTest {
    @Test
    public void feedbackFormSendsItsText() throws Exception {
        signIn("nur", "nur123");
        String[] notes = {"Subtitles are late in episode 2.", "Please add a dark theme."};
        // Each note uses a new form because a successful send finishes the form.
        for (String note : notes) {
            ActivityMessage form = Robolectric.buildActivity(ActivityMessage.class).setup().get();
            ((EditText) form.findViewById(R.id.message_content)).setText(note);
            form.findViewById(R.id.message_send).performClick();
            waitFor(form::isFinishing);
            assertEquals(form.getString(R.string.send_ok), ShadowToast.getTextOfLatestToast());
        }
        // an empty text is refused: the form stays open for it
        ActivityMessage form = Robolectric.buildActivity(ActivityMessage.class).setup().get();
        form.findViewById(R.id.message_send).performClick();
        // Waiting until the latest dialog hides lets the refused send run its course before
        // isFinishing is checked.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertFalse(form.isFinishing());
        JsonArray got = feedback();
        // Exactly two entries, so the empty send added none.
        assertEquals(2, got.size());
        for (int i = 0; i < notes.length; i++) {
            JsonObject one = got.get(i).getAsJsonObject();
            assertEquals(notes[i], one.get("content").getAsString());
            assertEquals("nur", one.get("account").getAsString());
        }
    }

    //the server keeps feedback with no endpoint to read it back: read its data as it stands
    private static JsonArray feedback() throws Exception {
        Field data = server.getClass().getDeclaredField("data");
        data.setAccessible(true);
        // The array is copied while the server's monitor is held, and the deep copy keeps the
        // result apart from the live data.
        synchronized (server) {
            return ((JsonObject) data.get(server)).getAsJsonArray("feedback").deepCopy();
        }
    }
}
