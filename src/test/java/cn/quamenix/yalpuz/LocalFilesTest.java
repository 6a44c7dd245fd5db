/*
 * Checks the downloads screen that ActivityFragmentHost shows for DOWNLOAD: songs from Music on
 * the first page and videos from Movies on the second. Real three-byte files are written under
 * external storage, and MediaRows is registered under the media store's authority, answering each
 * query with rows that point at those files. The static music and videos fields hand the folders
 * to that provider. The test then plays a song, cancels and then confirms deleting another by long
 * press, and shares a video.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quamenix.yalpuz.activity.my.ActivityFragmentHost;
import cn.quamenix.yalpuz.view.WarningDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocalFilesTest extends AppTest {
    /**
     * Assigned at the start of the test, before the provider is created, because MediaRows.query
     * reads them.
     */
    private static File music, videos;

    @Test
    public void localFilesAreListedPlayedSharedAndDeletedAfterConfirmation() throws Exception {
        music = new File(Environment.getExternalStorageDirectory(), "Music");
        videos = new File(Environment.getExternalStorageDirectory(), "Movies");
        for (File f : new File[]{new File(music, "Dombra.mp3"), new File(music, "Lullaby.mp3"),
                new File(videos, "Wedding.mp4"), new File(videos, "Trip.mp4")}) {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[]{1, 2, 3});
        }
        // Registering under MediaStore.AUTHORITY routes the app's media queries to MediaRows.
        Robolectric.buildContentProvider(MediaRows.class).create(MediaStore.AUTHORITY);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityFragmentHost.class)
                .putExtra(ActivityFragmentHost.FRAGMENT, ActivityFragmentHost.DOWNLOAD);
        ActivityFragmentHost host = Robolectric.buildActivity(ActivityFragmentHost.class, open).setup().get();
        RecyclerView songs = host.findViewById(R.id.recyclerView);
        // The song list is checked straight after setup with no waiting.
        assertEquals(Arrays.asList("Dombra.mp3", "Lullaby.mp3"), names(songs));

        songs.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_play).performClick();
        // The started intent carries the real one in EXTRA_INTENT, as a chooser intent does, so
        // the checks read that inner intent.
        Intent play = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("audio/*", play.getType());
        // Playing offers the file through the app's own content provider under external/Music,
        // with read permission granted; reading it back gives the three bytes written above.
        assertEquals("content://cn.quamenix.yalpuz.provider/external/Music/Dombra.mp3", play.getData().toString());
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(3, host.getContentResolver().openInputStream(play.getData()).readAllBytes().length);

        // A long press asks first, and cancelling leaves the file on disk.
        longPress(songs.getChildAt(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof WarningDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(new File(music, "Lullaby.mp3").exists());
        longPress(songs.getChildAt(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Confirming deletes the file; once the looper has idled, its row is gone and Dombra.mp3
        // is the only song left.
        assertFalse(new File(music, "Lullaby.mp3").exists());
        assertEquals(Arrays.asList("Dombra.mp3"), names(songs));

        ((ViewPager) host.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Index 1 of the host's fragments is the videos page, looked up only after the pager has
        // moved there and the looper has idled.
        Fragment page = host.getSupportFragmentManager().getFragments().get(1);
        RecyclerView clips = page.getView().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Wedding.mp4", "Trip.mp4"), names(clips));
        clips.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        // Unlike playing, sharing passes a plain file URI in EXTRA_STREAM.
        assertEquals(Uri.fromFile(new File(videos, "Trip.mp4")), share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    //a finger held on the row past the long-press time, then lifted
    private static void longPress(View row) {
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Idling 200 ms beyond the platform's long-press timeout lets the long-press callback fire
        // before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // The up event keeps the down time t, so both events belong to one gesture.
        row.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads name_tv from attached rows only, so it lists what is laid out, in screen order.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
        }
        return names;
    }

    //the media store's rows for the files above, newest first
    public static class MediaRows extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any URI with an audio path segment gets the songs; every other query gets the
            // videos.
            boolean audio = uri.getPathSegments().contains("audio");
            File dir = audio ? music : videos;
            MatrixCursor rows = new MatrixCursor(projection);
            // The list order here is the order the screens are expected to show.
            for (String name : audio ? new String[]{"Dombra.mp3", "Lullaby.mp3"} : new String[]{"Wedding.mp4", "Trip.mp4"}) {
                List<Object> row = new ArrayList<>();
                for (String column : projection) {
                    // The DATA column gets the full path, for example Music/Dombra.mp3 under
                    // external storage, while every other requested column gets the bare file
                    // name.
                    row.add(column.equals(MediaStore.MediaColumns.DATA) ? new File(dir, name).getPath() : name);
                }
                rows.addRow(row);
            }
            return rows;
        }

        /**
         * getType, insert, delete and update change nothing and answer null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
