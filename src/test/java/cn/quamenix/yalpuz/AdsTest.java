/*
 * Checks ads against the stub server's accounts. A non-VIP user gets an interstitial, an ad view
 * on the player and a reward offer half-way through an ad episode. When the offered ad never
 * arrives, the episode resumes. A VIP user gets neither the interstitial nor the ad view. openFilm
 * opens the same film from the home list for both tests.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.activity.kino.ActivityFilmPlayer;
import cn.quamenix.yalpuz.fragment.kino.KinoHomeFragment;
import cn.quamenix.yalpuz.view.LoadingDialog;

import com.android.iplayer.widget.VideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

public class AdsTest extends MainScreenTest {
    @Test
    public void nonVipUserIsOfferedAdsThatDoNotCome() throws Exception {
        signIn("nur", "nur123");
        MainActivity main = startMain();
        // A non-null field means MainActivity asked for the interstitial for this signed-in user.
        assertNotNull(interstitial(main));
        ActivityFilmPlayer player = openFilm(main);
        // Exactly one child in gdt_adver is the banner slot the player fills for non-VIP users.
        assertEquals(1, ((ViewGroup) player.findViewById(R.id.gdt_adver)).getChildCount());
        VideoPlayer video = player.findViewById(R.id.video_view);
        waitFor(video::isPlaying);
        // an ad episode stops half-way and offers a reward ad
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        assertTrue(player.findViewById(R.id.payment_box).isShown());
        assertTrue(player.findViewById(R.id.showAdver).isShown());
        player.findViewById(R.id.showAdver).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The most recent dialog must be the loading one, showing while the reward ad is awaited.
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        // no ad comes: the episode goes on where it stopped
        waitFor(video::isPlaying);
        // By then the loading dialog is gone and the payment box is no longer shown.
        assertFalse(loading.isShowing());
        assertFalse(player.findViewById(R.id.payment_box).isShown());
        // Five more seconds of looper time show that playback keeps going rather than stopping
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(video.isPlaying());
    }

    @Test
    public void vipUserGetsNoAds() throws Exception {
        signIn("guli", "guli123");
        MainActivity main = startMain();
        // For the VIP user MainActivity never sets iad, so it stays null.
        assertNull(interstitial(main));
        ActivityFilmPlayer player = openFilm(main);
        assertEquals(0, ((ViewGroup) player.findViewById(R.id.gdt_adver)).getChildCount());
    }

    // the launcher's interstitial ad, asked for when a signed-in user is not VIP
    private static Object interstitial(MainActivity main) throws Exception {
        // iad is private, so reflection reads it.
        Field iad = MainActivity.class.getDeclaredField("iad");
        iad.setAccessible(true);
        return iad.get(main);
    }

    // River Song (film 2, ad episodes) from the home tab
    private static ActivityFilmPlayer openFilm(MainActivity main) {
        RecyclerView films = page(main, KinoHomeFragment.class).findViewById(R.id.film_recycler_view);
        // The home list must have all three films laid out before a row can be clicked. Index 1 is
        // the second film.
        waitFor(() -> films.getChildCount() == 3);
        films.getChildAt(1).performClick();
        // nextScreen skips any update-installer intent that the launch may have queued.
        return Robolectric.buildActivity(ActivityFilmPlayer.class, nextScreen()).setup().get();
    }
}
