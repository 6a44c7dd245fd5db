/*
 * Shares a film to a WeChat chat and then the app to WeChat moments, capturing each request the
 * app passes to IWXAPI.sendReq. A proxy swapped into MyApplication.iwxapi records those requests
 * in order and forwards every call to the previous API object. The film share goes through film
 * 3's share button; the app share goes through the user tab. The test then checks both requests'
 * scene, title and page URL, and checks that the film request carries a thumbnail.
 */
package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import cn.quamenix.yalpuz.activity.kino.ActivityFilmPlayer;
import cn.quamenix.yalpuz.app.MyApplication;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class ShareTest extends MainScreenTest {
    private final List<SendMessageToWX.Req> sent = new ArrayList<>();

    /** Records what reaches the real WeChat SDK, which fails quietly here. */
    private void spyOnWechat() {
        IWXAPI real = MyApplication.iwxapi;
        // Each request is added to the list before the call is forwarded, so it is recorded even
        // when the forwarded call throws.
        MyApplication.iwxapi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, a) -> {
            if (m.getName().equals("sendReq")) sent.add((SendMessageToWX.Req) a[0]);
            return m.invoke(real, a);
        });
    }

    private void share(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        // The share dialog closing is taken as the sign that the tapped option has handled its
        // click.
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void filmToChatAndAppToMoments() {
        spyOnWechat();
        signIn("ali", "ali123");
        Intent intent = new Intent(MyApplication.getInstance(), ActivityFilmPlayer.class).putExtra("id", "3");
        ActivityFilmPlayer film = Robolectric.buildActivity(ActivityFilmPlayer.class, intent).setup().get();
        // The film details must have arrived first, because the film name shown here must become
        // the chat message's title checked below.
        waitFor(() -> texts(film.findViewById(R.id.film_name)).contains("Silk Market"));
        film.findViewById(R.id.film_share_btn).performClick();
        share(R.id.ll_wechat);

        MainActivity main = startMain();
        main.findViewById(R.id.tab_user).performClick();
        main.findViewById(R.id.share_app).performClick();
        share(R.id.ll_wechat_moments);

        assertEquals(2, sent.size());
        SendMessageToWX.Req req = sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("Silk Market", req.message.title);
        assertEquals(BASE + "share?film=3", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
        req = sent.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("Yalpuz films", req.message.title);
        assertEquals(BASE + "share", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }
}
