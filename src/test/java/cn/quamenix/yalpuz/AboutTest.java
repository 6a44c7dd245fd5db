/*
 * Drives the About screen from the user tab. The test checks the version and contact text and the
 * page title, then checks that each link row opens ActivityBrowser with the right title and
 * stub-server URL. It ends by checking that the feedback row opens ActivityMessage.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import cn.quamenix.yalpuz.activity.AboutActivity;
import cn.quamenix.yalpuz.activity.ActivityBrowser;
import cn.quamenix.yalpuz.activity.ActivityMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class AboutTest extends MainScreenTest {
    @Test
    public void aboutShowsVersionAndContactAndOpensLinksAndFeedback() {
        MainActivity main = startMain();
        main.findViewById(R.id.tab_user).performClick();
        // The about row exists only once the user tab has built its content, so the test waits for
        // it.
        waitFor(() -> main.findViewById(R.id.about) != null);
        main.findViewById(R.id.about).performClick();
        // The started intent is turned into a real activity, because Robolectric only records
        // starts.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        List<String> shown = texts(about.getWindow().getDecorView());
        // The whole list goes into the failure message, so a mismatch shows every visible text.
        assertTrue(shown.toString(), shown.contains("1.0") && shown.contains("WeChat: yalpuz-help"));
        assertEquals(about.getString(R.string.about_title), ((TextView) about.findViewById(R.id.page_title)).getText().toString());

        // Each row pairs with a title and a page path under BASE by index: row 0 with the
        // agreement, 1 with privacy and 2 with sdk.
        int[] rows = {R.id.ab_kelixim, R.id.ab_mexpiyetlik, R.id.ab_sdk};
        String[][] expected = {{about.getString(R.string.kelixim), "page/agreement"}, {about.getString(R.string.mexpiyetlik), "page/privacy"},
                {about.getString(R.string.ab_sdk), "page/sdk"}};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            Intent link = shadowOf(about).getNextStartedActivity();
            assertEquals(ActivityBrowser.class.getName(), link.getComponent().getClassName());
            ActivityBrowser browser = Robolectric.buildActivity(ActivityBrowser.class, link).setup().get();
            assertEquals(expected[i][0], ((TextView) browser.findViewById(R.id.page_title)).getText().toString());
            // The path is relative to BASE, so ab_kelixim should load BASE plus page/agreement.
            assertEquals(BASE + expected[i][1], shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl());
            browser.findViewById(R.id.page_back).performClick();
            // The back button finishes the browser before the next row is tried.
            assertTrue(browser.isFinishing());
        }
        about.findViewById(R.id.ab_teklip).performClick();
        // Only the target class is checked for feedback. The message screen is not built.
        assertEquals(ActivityMessage.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
