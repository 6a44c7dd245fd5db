/*
 * Checks that the player's like icon for film 1 follows the server's like state for the signed-in
 * user. The icon starts selected, and each tap on the like button flips both the icon and whether
 * Mountain Road appears in the server's type=1 view list.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import cn.quamenix.yalpuz.activity.kino.ActivityFilmPlayer;
import cn.quamenix.yalpuz.app.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LikeTest extends AppTest {
    @Test
    public void likeIconFollowsServer() {
        String token = signIn("ali", "ali123").getApi_token();
        Intent intent = new Intent(MyApplication.getInstance(), ActivityFilmPlayer.class).putExtra("id", "1");
        ActivityFilmPlayer activity = Robolectric.buildActivity(ActivityFilmPlayer.class, intent).setup().get();
        ImageView icon = activity.findViewById(R.id.film_like_icon);
        // Icons are compared by the drawable resource they were created from; this first wait
        // shows the like already exists on the server before any tap.
        waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_film_like_selected);
        activity.findViewById(R.id.film_like_btn).performClick();
        waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_film_like);
        // Asking the server directly checks that the tap reached it, not only that the icon
        // changed.
        assertFalse(call("GET", "film/view-list?type=1", null, token).contains("Mountain Road"));
        activity.findViewById(R.id.film_like_btn).performClick();
        waitFor(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_film_like_selected);
        assertTrue(call("GET", "film/view-list?type=1", null, token).contains("Mountain Road"));
    }
}
