/*
 * Builds the agreement screen on its own and waits for its WebView to load HTML. The test checks
 * that the stub server's agreement text sits inside the page template with the placeholder
 * replaced, that the MIME type is text/html and that the title shows.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import cn.quamenix.yalpuz.activity.ActivityAgrement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class AgreementTest extends AppTest {
    @Test
    public void agreementTextIsShownInsideTheTemplate() {
        ActivityAgrement page = Robolectric.buildActivity(ActivityAgrement.class).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.agrement_web));
        // The text arrives over the network on another thread, so the looper is run until
        // loadDataWithBaseURL has been called.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        // Three checks in one: the page starts with the template's doctype, holds the body text
        // exactly, and no longer contains the ##content## placeholder. The HTML goes into the
        // failure message.
        assertTrue(html, html.startsWith("<!DOCTYPE html>") && html.contains("<body><h3>User agreement</h3>"
                + "<p>Watch for yourself; do not copy the films.</p><p>#1: 100% for home use.</p></body>")
                && !html.contains("##content##"));
        assertEquals("text/html", web.getLastLoadDataWithBaseURL().mimeType);
        // The header title must come from the user_agreement string resource.
        assertEquals(page.getString(R.string.user_agreement), ((TextView) page.findViewById(R.id.page_title)).getText().toString());
    }
}
