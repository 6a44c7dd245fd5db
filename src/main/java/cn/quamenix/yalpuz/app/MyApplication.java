/*
 * Holds app-wide state: the single Application instance, static fields that other screens share,
 * and the signed-in user restored from preferences. onCreate sets the instance, restores the user,
 * records whether this is the first start and registers the WeChat API client. isLogin and isVip
 * read only the static user.
 */
package cn.quamenix.yalpuz.app;

import android.app.Application;

import cn.quamenix.yalpuz.bean.HomeBean;
import cn.quamenix.yalpuz.bean.TargetBean;
import cn.quamenix.yalpuz.bean.User;
import cn.quamenix.yalpuz.helpers.PreferencesUtil;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApplication extends Application {
    // WeChat app id (placeholder)
    private static final String WX_APP_ID = "wx0000000000000000";

    /**
     * Null when nobody is signed in; isLogin and isVip depend only on this field.
     */
    public static User.DataBean user;
    public static HomeBean.DataBean home;
    public static HomeBean.DataBean.TextBean text;
    public static HomeBean.DataBean.AdBean adver;
    public static HomeBean.DataBean.ShareBean share;
    public static String lang;
    public static boolean account_login;
    public static boolean home_loaded;
    public static boolean kino_page;
    public static boolean select_category;
    public static TargetBean targetBean;
    public static IWXAPI iwxapi;

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static MyApplication instance;
    private boolean first;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferencesUtil preferences = PreferencesUtil.getInstance(this);
        // The user saved at login (none: null); the token stays in PreferencesUtil for HttpClient.
        user = new Gson().fromJson(preferences.loadString("userInfo"), User.DataBean.class);
        // started is saved during the first start, so first is true only in that process; every
        // later start reads true and gets false.
        first = !preferences.loadBoolean("started");
        if (first) {
            preferences.saveBoolean("started", true);
        }
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        iwxapi.registerApp(WX_APP_ID);
    }

    public boolean isLogin() {
        return user != null;
    }

    public boolean isVip() {
        // is_vip must equal 1; any other number, or no user, counts as not VIP.
        return user != null && user.getIs_vip() == 1;
    }

    // true during the app's first start on this device
    public boolean is_first() {
        return first;
    }

    // The index is kept by the server (update-episode) and comes with show/{id}.
    public int getEpisodeIndex(String id) {
        return 0;
    }
}
