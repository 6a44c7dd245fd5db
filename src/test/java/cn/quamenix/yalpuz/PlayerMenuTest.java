/*
 * Drives the film player's menu after signing in and opening film 1. The test opens the menu
 * dialog by clicking the last child of the player's toolBar. It checks that the speed entries
 * change how fast the stub media clock advances. It then checks that picking the fill zoom entry
 * moves the highlight text color away from the fit entry.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quamenix.yalpuz.activity.kino.ActivityFilmPlayer;
import cn.quamenix.yalpuz.app.MyApplication;

import com.android.iplayer.widget.VideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class PlayerMenuTest extends AppTest {
    @Test
    public void speedAndZoomFromThePlayerMenu() {
        signIn("nur", "nur123");
        Intent intent = new Intent(MyApplication.getInstance(), ActivityFilmPlayer.class).putExtra("id", "1");
        ActivityFilmPlayer activity = Robolectric.buildActivity(ActivityFilmPlayer.class, intent).setup().get();
        VideoPlayer player = activity.findViewById(R.id.video_view);
        waitFor(player::isPlaying);
        ViewGroup toolBar = player.findViewWithTag("toolBar");
        toolBar.getChildAt(toolBar.getChildCount() - 1).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.menu_speed_5).performClick();
        long start = player.getMediaPlayer().getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The stub position grows by elapsed time times speed, and idleFor moves the clock by 3000
        // ms. So menu_speed_5 must mean speed 2.0 (3000 × 2 = 6000), and menu_speed_1 below must
        // mean 0.5 (3000 × 0.5 = 1500).
        assertEquals(6000, player.getMediaPlayer().getCurrentPosition() - start);
        menu.findViewById(R.id.menu_speed_1).performClick();
        start = player.getMediaPlayer().getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1500, player.getMediaPlayer().getCurrentPosition() - start);
        TextView fit = menu.findViewById(R.id.menu_zoom_1);
        TextView fill = menu.findViewById(R.id.menu_zoom_3);
        // The fit entry's color is taken as the chosen color, so fit is expected to be the
        // selected zoom before any tap. After fill is tapped, the two colors must have swapped.
        int chosen = fit.getCurrentTextColor();
        fill.performClick();
        assertEquals(chosen, fill.getCurrentTextColor());
        assertNotEquals(chosen, fit.getCurrentTextColor());
    }
}
