package cn.quamenix.yalpuz;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.bean.User;
import cn.quamenix.yalpuz.helpers.PreferencesUtil;
import cn.quamenix.yalpuz.utils.HttpClient;
import cn.quamenix.yalpuz.wxapi.WXPayEntryActivity;

import com.azhon.appupdate.manager.DownloadManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: one stub server on a free port for the test sandbox, pointed at by the
 * yalpuz.server setting before the app's Constant is loaded; fresh data and app state per test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one server serves every test in the run. Only its data is reset between tests.
     */
    protected static final StubServer server;
    protected static final String BASE;

    static {
        try {
            // Port 0 lets the system pick a free port.
            server = StubServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BASE = "http://127.0.0.1:" + server.port() + "/";
        // Set in the static block, so it is in place before any test touches the app's Constant.
        System.setProperty("yalpuz.server", BASE);
    }

    @Before
    public void resetServer() throws Exception {
        // Each test starts from the stub server's initial data.
        server.reset();
        // FileProvider keeps its roots statically, and every test has other data dirs.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void resetApp() throws Exception {
        // Each singleton is dropped by nulling its static self-typed field. The next getInstance
        // then builds a fresh one, which also clears old EventBus subscribers and a client swapped
        // in by network().
        for (Class<?> c : new Class<?>[]{PreferencesUtil.class, HttpClient.class, EventBus.class, DownloadManager.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Only fields of the class's own type are touched, so constants and other statics
                // stay.
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // App-wide state goes back to a signed-out guest with nothing loaded.
        MyApplication.user = null;
        MyApplication.home = null;
        MyApplication.account_login = false;
        MyApplication.home_loaded = false;
        MyApplication.select_category = false;
        MyApplication.targetBean = null;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds. Each round idles the main looper so posted callbacks run,
        // then sleeps 20 ms so network threads can answer.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** The next screen that the app started, past the installer of the update download. */
    public static Intent nextScreen() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && "application/vnd.android.package-archive".equals(intent.getType()));
        return intent;
    }

    /** A payment's result, started as WeChat sends it to the app's pay callback screen. */
    public static void payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token key marks the bundle as a WeChat message, so the SDK's handleIntent accepts
        // it.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "cn.quamenix.yalpuz";
        args.targetClassName = "cn.quamenix.yalpuz.wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        // The intent is started from the application, so nextScreen finds it there. Building the
        // activity from it runs onResp.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Robolectric.buildActivity(WXPayEntryActivity.class, nextScreen()).setup();
    }

    /** Logs in on the server as ActivityLogin does and keeps the user and token as the app keeps them. */
    public static User.DataBean signIn(String account, String password) {
        // Account and password go into the form unencoded, so they must not contain &, = or %.
        JsonObject answer = JsonParser.parseString(call("POST", "api/login-account",
                "account=" + account + "&password=" + password, null)).getAsJsonObject();
        User.DataBean user = new Gson().fromJson(answer.get("data"), User.DataBean.class);
        PreferencesUtil prefs = PreferencesUtil.getInstance(MyApplication.getInstance());
        // Stored under the same keys the app reads back: userInfo and token.
        prefs.saveString("userInfo", new Gson().toJson(user));
        prefs.saveString("token", user.getApi_token());
        MyApplication.user = user;
        return user;
    }

    /** The app's calls from now on pass the interceptor: the test's own network (offline, held back). */
    public static void network(Interceptor interceptor) {
        try {
            // Replaces the private client of the current HttpClient singleton. resetApp drops that
            // singleton, so the replacement lasts only for this test.
            Field client = HttpClient.class.getDeclaredField("client");
            client.setAccessible(true);
            client.set(HttpClient.getInstance(RuntimeEnvironment.getApplication()),
                    new OkHttpClient.Builder().addInterceptor(interceptor).build());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** No network from now on: each call of the app fails. */
    public static void offline() {
        network(chain -> {
            // Every call fails with an IOException before any request is sent.
            throw new IOException("offline");
        });
    }

    /** A direct call to the stub server, as a second client would make it. */
    public static String call(String method, String path, String form, String token) {
        // Uses the JDK client, so interceptors set with network() do not apply here.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(BASE + path))
                .header("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // A null form sends the request with no body.
        request.method(method, form == null ? HttpRequest.BodyPublishers.noBody()
                : HttpRequest.BodyPublishers.ofString(form));
        try {
            return java.net.http.HttpClient.newHttpClient().send(request.build(),
                    HttpResponse.BodyHandlers.ofString()).body();
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** A slow finger drag over the view, from y to y, held before it is lifted (no fling). */
    public static void drag(View view, float from, float to) {
        // The finger moves within 500 ms, then rests at the target for 1000 ms before lifting. The
        // speed at release is about zero, so no fling starts. x stays at 100.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 100, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 100, to, 0));
    }

    /** Set once the adapter tells its list that its items changed. */
    public static AtomicBoolean told(RecyclerView.Adapter<?> adapter) {
        // Set only by onChanged, that is notifyDataSetChanged. Range notifications leave it false.
        AtomicBoolean told = new AtomicBoolean();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told.set(true);
            }
        });
        return told;
    }

    /** The texts of every visible TextView under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree. Texts come in depth-first, layout
        // order.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
