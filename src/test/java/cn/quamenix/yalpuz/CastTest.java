/*
 * Tests casting a film to a TV. Two devices are put into the shared ClingManager singleton, and a
 * signed-in user opens film 1 and picks the second TV from the cast dialog. A playing report
 * arrives over EventBus, and closing the cast must resume local playback at the reported position.
 * The device-list screen must then show the same two devices and finish when one is tapped.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.activity.kino.ActivityFilmPlayer;
import cn.quamenix.yalpuz.activity.test.DeviceListActivity;
import cn.quamenix.yalpuz.app.MyApplication;

import com.android.iplayer.widget.VideoPlayer;
import com.yanbo.lib_screen.entity.AVTransportInfo;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.event.ControlEvent;
import com.yanbo.lib_screen.manager.ClingManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CastTest extends AppTest {
    @After
    public void forgetDevices() {
        // ClingManager is a process-wide singleton, so devices added by one test would still be
        // listed in later tests without this clear.
        ClingManager.getInstance().getDeviceList().clear();
    }

    @Test
    public void castToChosenTvAndBack() {
        ClingManager.getInstance().addDevice(new ClingDevice("Living room TV"));
        ClingManager.getInstance().addDevice(new ClingDevice("Bedroom TV"));
        signIn("nur", "nur123");
        Intent intent = new Intent(MyApplication.getInstance(), ActivityFilmPlayer.class).putExtra("id", "1");
        ActivityFilmPlayer activity = Robolectric.buildActivity(ActivityFilmPlayer.class, intent).setup().get();
        VideoPlayer player = activity.findViewById(R.id.video_view);
        // The player has to be playing first, because the test later checks that choosing a TV
        // stopped it.
        waitFor(player::isPlaying);
        activity.findViewById(R.id.film_casting_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.tv_recycler_view);
        // The dialog's list fills asynchronously, so wait until both rows are laid out before
        // reading their texts.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(java.util.List.of("Living room TV", "Bedroom TV"), texts(list));
        // Index 1 is "Bedroom TV", following the order asserted just above.
        list.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_cast).getVisibility());
        assertEquals(activity.getString(R.string.cast_device, "Bedroom TV"), ((TextView) activity.findViewById(R.id.tv_cast_device)).getText().toString());
        assertTrue(!player.isPlaying() && !dialog.isShowing());
        // Stands in for the TV reporting its transport state: "00:01:05" is 1 min 5 s, which
        // reappears as the 65000 ms position checked after the cast closes.
        EventBus.getDefault().post(new ControlEvent(new AVTransportInfo("PLAYING", "00:01:05")));
        activity.findViewById(R.id.btn_cast_close).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_cast).getVisibility());
        assertTrue(player.isPlaying());
        assertEquals(65000, player.getMediaPlayer().getCurrentPosition());

        activity.findViewById(R.id.selectDevice).performClick();
        // The button only starts an activity, so the test builds the screen from the intent
        // Robolectric recorded and runs it itself.
        DeviceListActivity devices = Robolectric.buildActivity(DeviceListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rv = devices.findViewById(R.id.recycler_view);
        assertEquals(java.util.List.of("Living room TV", "Bedroom TV"), texts(rv));
        rv.getChildAt(0).performClick();
        // Choosing a device finishes the list screen.
        assertTrue(devices.isFinishing());
    }
}
