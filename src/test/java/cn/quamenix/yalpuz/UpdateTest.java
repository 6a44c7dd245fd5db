/*
 * Checks the update offer at start. When the server's version is newer, launching MainActivity
 * writes supurge.apk to the cache folder with the bytes of the server's yalpuz-1.1.0.apk. It also
 * starts a package-archive view intent to install that file. Once the installed version code is
 * set to 2, a new start leaves the home version null, starts nothing and writes no file.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.quamenix.yalpuz.app.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

public class UpdateTest extends MainScreenTest {
    @Test
    public void newerVersionStartsTheDownloadSameVersionDoesNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getCacheDir(), "supurge.apk");
        Intent[] install = new Intent[1];
        Robolectric.buildActivity(MainActivity.class).setup();
        // The intent is kept through the assignment in the lambda because getNextStartedActivity
        // removes it from the shadow's queue.
        waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/yalpuz-1.1.0.apk")),
                Files.readAllBytes(apk.toPath()));

        // the installed app is already at the server's version: no offer, no download
        apk.delete();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(2);
        MyApplication.home_loaded = false;
        startMain();
        assertNull(MyApplication.home.getVersion());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(apk.exists());
    }
}
