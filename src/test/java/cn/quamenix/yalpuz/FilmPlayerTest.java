package cn.quamenix.yalpuz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.activity.kino.ActivityFilmPlayer;
import cn.quamenix.yalpuz.app.MyApplication;

import com.android.iplayer.widget.VideoPlayer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Jobs 11, 12, 13 and 20: the film page, its paywall, saved progress, buying and the ad. */
public class FilmPlayerTest extends AppTest {
    /**
     * This is kept so that close() pauses, stops and destroys the same screen that open() built.
     */
    private ActivityController<ActivityFilmPlayer> controller;
    private String token;
    /**
     * This is the id of the open film, which tapEpisode uses to read the saved progress.
     */
    private String film;

    /** Opens the film page as the app does (extra id) and waits for its episode to play or stop at the wall. */
    private ActivityFilmPlayer open(String id) {
        film = id;
        controller = Robolectric.buildActivity(ActivityFilmPlayer.class,
                new Intent(MyApplication.getInstance(), ActivityFilmPlayer.class).putExtra("id", id)).setup();
        ActivityFilmPlayer a = controller.get();
        // There are two end states: a playable episode plays, while one behind the wall never
        // does.
        waitFor(() -> player(a).isPlaying() || box(a).getVisibility() == View.VISIBLE);
        return a;
    }

    private void close() {
        controller.pause().stop().destroy();
    }

    private static VideoPlayer player(ActivityFilmPlayer a) {
        return a.findViewById(R.id.video_view);
    }

    private static View box(ActivityFilmPlayer a) {
        return a.findViewById(R.id.payment_box);
    }

    private static RecyclerView episodes(ActivityFilmPlayer a) {
        return a.findViewById(R.id.recyclerview_film_episode);
    }

    /** Taps an episode and waits until it is loaded (the app then saves it on the server). */
    private void tapEpisode(ActivityFilmPlayer a, int index) {
        episodes(a).getChildAt(index).performClick();
        // Saved progress starts with the tapped index, e.g. "24:" for index 24.
        waitFor(() -> saved(film).startsWith(index + ":"));
    }

    private static void play(int minutes) {
        // Play time follows the main looper's clock, so minutes pass at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    /** "episode_index:current" as the server keeps it for the signed-in user. */
    private String saved(String film) {
        JsonObject data = JsonParser.parseString(call("GET", "film/show/" + film, null, token))
                .getAsJsonObject().getAsJsonObject("data");
        // For example, episode index 1 at 90 s gives "1:90000".
        return data.get("episode_index").getAsInt() + ":" + data.get("current").getAsLong();
    }

    @Test
    public void filmPageListsEpisodesPlaysAndMovesOn() {
        token = signIn("ali", "ali123").getApi_token();
        ActivityFilmPlayer a = open("8");
        List<String> shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("Caravan", "8.0", "Drama", "A long series about a trade caravan.")));
        // The list first shows 21 of 32 episodes. "Load more" shows the rest and then hides
        // itself.
        assertEquals(21, episodes(a).getAdapter().getItemCount());
        assertTrue(episodes(a).getChildAt(0).isSelected());
        a.findViewById(R.id.load_more).performClick();
        assertEquals(32, episodes(a).getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.load_more).getVisibility());
        // an episode lasts 10 minutes here; then the next one starts
        play(10);
        waitFor(() -> episodes(a).getChildAt(1).isSelected() && player(a).isPlaying());
        // After 10 minutes episode index 1 starts from 0, and that is saved.
        waitFor(() -> saved("8").equals("1:0"));
        // Index 24 exists only because "load more" was pressed above.
        tapEpisode(a, 24);
        waitFor(() -> saved("8").equals("24:0"));
        // a suggested film: the first after Caravan is Mountain Road, with three episodes
        RecyclerView films = a.findViewById(R.id.film_recycler_view);
        films.getChildAt(0).performClick();
        waitFor(() -> texts(a.getWindow().getDecorView()).contains("Mountain Road") && player(a).isPlaying());
        assertEquals(3, episodes(a).getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.load_more).getVisibility());
        close();
    }

    @Test
    public void paywallStopsAdVipAndPaidEpisodesButNotFreeOnes() {
        token = signIn("ali", "ali123").getApi_token();
        // ad episodes stop half-way (5 of 10 minutes); ali resumes River Song at 0:30
        ActivityFilmPlayer a = open("2");
        // Resuming at 0:30, 4 minutes stays below the 5-minute stop; the fifth minute passes it.
        play(4);
        assertEquals(View.GONE, box(a).getVisibility());
        play(1);
        assertEquals(Arrays.asList("Watch a short ad to see the rest of this episode.", a.getString(R.string.vip), a.getString(R.string.watch_ad)), texts(box(a)));
        assertFalse(player(a).isPlaying());
        close();
        // VIP episode 2 of Silk Market has a 2-minute preview
        a = open("3");
        // Index 1 is episode 2.
        tapEpisode(a, 1);
        play(1);
        assertEquals(View.GONE, box(a).getVisibility());
        play(1);
        assertEquals(Arrays.asList("This episode is for VIP members.", a.getString(R.string.vip)), texts(box(a)));
        close();
        // paid episode 3 of Desert Star has no preview, episode 2 a 1-minute one
        a = open("4");
        tapEpisode(a, 2);
        // With no preview the box is shown at once, with no play. The price has two decimals and a
        // yen sign after a no-break space.
        assertEquals(Arrays.asList("Buy this episode to see the rest.", a.getString(R.string.vip), a.getString(R.string.buy), "3.00\u00A5"), texts(box(a)));
        tapEpisode(a, 1);
        assertEquals(View.GONE, box(a).getVisibility());
        play(1);
        assertEquals(Arrays.asList("Buy this episode to see the rest.", a.getString(R.string.vip), a.getString(R.string.buy), "3.00\u00A5"), texts(box(a)));
        close();
        // VIP without preview: no buy button
        a = open("5");
        assertEquals(Arrays.asList("This episode is for VIP members.", a.getString(R.string.vip)), texts(box(a)));
        close();
        // a free film never stops
        a = open("1");
        play(9);
        assertEquals(View.GONE, box(a).getVisibility());
        assertTrue(player(a).isPlaying());
        close();
        // a VIP member watches VIP and ad episodes through
        token = signIn("guli", "guli123").getApi_token();
        a = open("3");
        tapEpisode(a, 1);
        // Six minutes passes both the 2-minute preview and the 5-minute ad stop.
        play(6);
        assertEquals(View.GONE, box(a).getVisibility());
        tapEpisode(a, 0);
        play(6);
        assertEquals(View.GONE, box(a).getVisibility());
        close();
    }

    @Test
    public void progressIsSavedOnBackLeavingAndEpisodeChangeAndResumed() {
        token = signIn("ali", "ali123").getApi_token();
        // ali stopped River Song at episode 2, 0:30 (ms)
        ActivityFilmPlayer a = open("2");
        assertTrue(episodes(a).getChildAt(1).isSelected());
        play(1);
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
        // 30 s resumed plus 1 minute played gives 90000 ms at episode index 1.
        waitFor(() -> saved("2").equals("1:90000"));
        close();
        // resumes at 1:30 and is saved when the screen goes away
        open("2");
        play(1);
        close();
        // 90 s resumed plus 1 minute played gives 150000 ms.
        waitFor(() -> saved("2").equals("1:150000"));
        // choosing another episode saves it from its start
        a = open("2");
        tapEpisode(a, 0);
        waitFor(() -> saved("2").equals("0:0"));
        close();
    }

    @Test
    public void buyingSendsAnUnpaidOrderThatOnlyAPaymentUnlocks() {
        token = signIn("ali", "ali123").getApi_token();
        List<Object> sent = new CopyOnWriteArrayList<>();
        IWXAPI wechat = MyApplication.iwxapi;
        // The proxy records every sendReq argument and passes every call on to the real IWXAPI.
        MyApplication.iwxapi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
                    if (m.getName().equals("sendReq")) {
                        sent.add(args[0]);
                    }
                    return m.invoke(wechat, args);
                });
        ActivityFilmPlayer a = open("4");
        tapEpisode(a, 1);
        play(1);
        a.findViewById(R.id.buy_episode).performClick();
        waitFor(() -> !sent.isEmpty());
        PayReq req = (PayReq) sent.get(0);
        assertEquals("1900000000", req.partnerId);
        assertTrue(req.prepayId.startsWith("wx"));
        // WeChat never answers here: the episode stays locked
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, box(a).getVisibility());
        assertFalse(player(a).isPlaying());
        // once paid, WeChat's success result reloads the episode where it stopped
        server.setPaid("ali", 402);
        payResult(BaseResp.ErrCode.ERR_OK);
        // It resumes at 60000 ms, the one minute played before buying.
        waitFor(() -> player(a).isPlaying() && saved("4").equals("1:60000"));
        assertEquals(View.GONE, box(a).getVisibility());
        // Two minutes passes the 1-minute preview with no wall.
        play(2);
        assertEquals(View.GONE, box(a).getVisibility());
        close();
    }
}
