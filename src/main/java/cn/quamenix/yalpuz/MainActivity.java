/*
 * Main screen with four tab pages in a pager, which is filled only after a "home" request to the
 * server succeeds. initViews sends the request with the app's version code. On the handler's
 * thread the reply is parsed, its parts are copied into MyApplication statics and preferences, and
 * a daily download counter is seeded. An interstitial ad is loaded for non-VIP users and an app
 * update is started when a version is returned; then initFragments builds the pages. Tab clicks
 * and EventBus events switch pages by index 0 to 3, so the tab views and the fragment list order
 * must stay aligned.
 */
package cn.quamenix.yalpuz;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;

import cn.quamenix.yalpuz.activity.BaseActivity;
import cn.quamenix.yalpuz.adapter.ContentPagerAdapter;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.bean.EventBean;
import cn.quamenix.yalpuz.bean.HomeBean;
import cn.quamenix.yalpuz.bean.User;
import cn.quamenix.yalpuz.fragment.LazyFragment;
import cn.quamenix.yalpuz.fragment.UserDetailFragment;
import cn.quamenix.yalpuz.fragment.kino.KinoCatFragment;
import cn.quamenix.yalpuz.fragment.kino.KinoCollectionFragment;
import cn.quamenix.yalpuz.fragment.kino.KinoHomeFragment;
import cn.quamenix.yalpuz.helpers.PreferencesUtil;
import cn.quamenix.yalpuz.helpers.StatusBarUtil;
import cn.quamenix.yalpuz.utils.HttpClient;
import cn.quamenix.yalpuz.utils.StringUtils;
import cn.quamenix.yalpuz.view.pager.NoScrollViewPager;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkUtil;
import com.google.gson.Gson;
import com.zenlevan.uyview.UyAlertDialog;
import com.zenlevan.uyview.UyToast;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements UnifiedInterstitialADListener {

    /**
     * Log tag used by the interstitial ad callbacks below.
     */
    private static final String TAG = "MainActivityTag";
    private LinearLayout bottom_bar;
    private NoScrollViewPager vp_content;
    /**
     * The four pages in pager order: home, category, collection, user. Tab click handlers and
     * TUR_FRAGMENT address them by this index.
     */
    private List<LazyFragment> fragments;
    //底部Tab栏
    private FrameLayout tab_home, tab_category, tab_collection, tab_my;
    private boolean to_film = false;
    /**
     * Created in initViews and bound to that thread's looper; every network callback posts its
     * parsing and view work through it.
     */
    private Handler handler;
    public static String temp_url;
    /**
     * Language code read from the "language" preferences in onCreate, with "ug-rCN" when nothing
     * is stored.
     */
    private String lang;

    private RadioGroup rd_group;
    private String film_id;
    /**
     * Pager index that the OPEN_FILM_CAT_PAGE event opens; it equals the category page's index in
     * fragments, which is why tab_category is the tab marked selected.
     */
    private int TUR_FRAGMENT = 1;
    //广告
    private UnifiedInterstitialAD iad;
    private UyAlertDialog alertDialog;
    /**
     * Placement id the current iad was built for; getIAD reuses iad only while this matches.
     */
    private String posId;

    /**
     * Set to false in onResume when the activity was started by a VIEW intent.
     */
    private boolean default_film = true;

    private static MainActivity Instance;

    public static MainActivity getInstance() {
        return Instance;
    }

    @Override
    protected void onResume() {
        // getIntent returns the intent that started the activity, so this check sees the launch
        // action on every resume.
        super.onResume();
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            default_film = false;
        }

        // onResume runs each time the activity returns to the foreground, and EventBus throws when
        // one subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // iad exists only if a non-VIP user came back in the home reply, so it may still be null
        // here.
        if (iad != null) {
            iad.destroy();
        }
        // Pairs with the registration done in onResume.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three calls with different first arguments plus a white bar colour give a white status
        // bar with dark icons.
        StatusBarUtil.setStatusBarFontIconDark(this, 1, true);
        StatusBarUtil.setStatusBarFontIconDark(this, 3, true);
        StatusBarUtil.setStatusBarFontIconDark(this, 0, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setTitle("باشبەت");
        SharedPreferences share = getSharedPreferences("language", MODE_PRIVATE);
        lang = share.getString("language", "ug-rCN");
        Log.e("mainactivity lang:", lang);
        // Looked up after super.onCreate, so it is found only if the content view has been set by
        // that point.
        bottom_bar = findViewById(R.id.bottom);
        showNotif();
    }


    @Override
    public void initViews() {
        setContentView(R.layout.activity_main);

        vp_content = findViewById(R.id.vp_content);
        // With four pages, a limit of 4 keeps every page alive once it has been created instead of
        // rebuilding it when the user switches tabs.
        vp_content.setOffscreenPageLimit(4);
        tab_home = findViewById(R.id.tab_home);
        tab_category = findViewById(R.id.tab_category);
        tab_collection = findViewById(R.id.tab_collection);
        tab_my = findViewById(R.id.tab_user);
        handler = new Handler();
        // The version code goes into the query string; the reply's version block is what starts
        // the update further down.
        int versionCode = ApkUtil.getVersionCode(this);
        HttpClient.getInstance(this).get(Constant.HOST + "home" + "?versionCode=" + versionCode, new HttpClient.MyCallback() {

            @Override
            public void success(final String result, final String message) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("resulthome", result);
                        Gson gson = new Gson();
                        HomeBean homeBean = gson.fromJson(result, HomeBean.class);
                        // An error answer holds no data: it is shown as a failed request.
                        if (homeBean.getData() == null) {
                            UyToast.showToast(MainActivity.this, getString(R.string.network_error));
                            return;
                        }

                        // These statics are shared app-wide, so other screens read the home data
                        // from MyApplication rather than from this activity.
                        MyApplication.home = homeBean.getData();
                        MyApplication.account_login = homeBean.getData().isAccount_login();
                        MyApplication.text = homeBean.getData().getText();

                        String apkName = "supurge.apk";
                        int smallIcon = R.mipmap.ic_launcher;
                        Log.e("first", "" + homeBean.getData().getFirst_counts());
                        // On a first launch the remaining download count is seeded with the
                        // server's first_counts.
                        if (MyApplication.getInstance().is_first()) {
                            Log.e("this is first", "");
                            PreferencesUtil.getInstance(getApplicationContext()).saveInt("download_counts", homeBean.getData().getFirst_counts());

                        }
                        // newDayAddCount returns true only when the stored date equals today; on a
                        // first run or a new calendar day it stores today and returns false.
                        boolean isTodayFirst = newDayAddCount();

                        // On a new day the counter is refilled only when it has dropped to 0 or
                        // below; a positive count carries over, e.g. 3 left stays 3, while 0
                        // becomes first_counts.
                        if (isTodayFirst == false) {
                            int counts = PreferencesUtil.getInstance(getApplicationContext()).loadInt("download_counts");

                            if (counts == 0 || counts < 0) {
                                PreferencesUtil.getInstance(getApplicationContext()).saveInt("download_counts", homeBean.getData().getFirst_counts());

                            }
                        }


                        Log.i("MainActivity", "更新。。" + result.toString());

                        HomeBean.DataBean.VersionBean versionBean = homeBean.getData().getVersion();
                        HomeBean.DataBean.AdBean adBean = homeBean.getData().getAd();
                        homeBean.getData().getPopup();
                        HomeBean.DataBean.ShareBean shareBean = homeBean.getData().getShare();
                        User.DataBean userBean = homeBean.getData().getUserinfo();
                        // The ad settings are cached as JSON under "adver", kept in MyApplication,
                        // and broadcast with ADVER_REFRESH so listening pages can update.
                        if (adBean != null) {
                            PreferencesUtil.getInstance(MainActivity.this).saveString("adver", gson.toJson(adBean));
                            MyApplication.adver = adBean;
                            EventBus.getDefault().post(new EventBean(EventBean.ADVER_REFRESH, adBean));

                        }
                        if (shareBean != null) {
                            MyApplication.share = shareBean;
                        }
                        // The reply's user replaces the cached one. For is_vip 0 the interstitial
                        // is created and loaded; it is shown later, from onRenderSuccess.
                        if (userBean != null) {
                            String ad = gson.toJson(userBean);
                            PreferencesUtil.getInstance(MainActivity.this).saveString("userInfo", ad);
                            MyApplication.user = userBean;
                            if (userBean.getIs_vip() == 0) {
                                iad = getIAD();
                                iad.loadAD();
                            }

                        } else {
                            // No user in the reply while one is held locally: the local copy and
                            // its cached JSON are dropped and event type 1 is posted.
                            if (MyApplication.user != null) {
                                MyApplication.user = null;
                                PreferencesUtil.getInstance(MainActivity.this).delete("userInfo");
                                EventBus.getDefault().post(new EventBean(1, null));
                            }
                        }
                        //跳转到更新
                        if (versionBean != null) {
                            // The force flag from the reply decides whether the update can be
                            // skipped; the download library handles the dialog, notification
                            // progress and install page.
                            UpdateConfiguration updateConfiguration = new UpdateConfiguration().setEnableLog(true)
                                    //下载完成自动跳动安装页面
                                    .setJumpInstallPage(true)
                                    //设置按钮的文字颜色
                                    .setDialogButtonTextColor(Color.WHITE)
                                    //设置是否显示通知栏进度
                                    .setShowNotification(true)
                                    //设置是否提示后台下载toast
                                    .setShowBgdToast(false)
                                    //设置是否强制更新
                                    .setForcedUpgrade(versionBean.getForce());
                            // The library's singleton gets the version's url, code, name and
                            // description; download() starts its flow under the fixed file name
                            // apkName.
                            DownloadManager.getInstance(MainActivity.this)
                                    .setApkName(apkName)
                                    .setApkUrl(versionBean.getUrl())
                                    .setSmallIcon(smallIcon)
                                    .setConfiguration(updateConfiguration)
                                    //设置版本号
                                    .setApkVersionCode(versionBean.getVersionCode())
                                    .setApkVersionName(versionBean.getVersion())
                                    .setApkDescription(versionBean.getDescription())
                                    .download();
                            Log.i("Main", "开始更新");
                        }

                        // Set before the pages are created, so pages built in initFragments
                        // already see home_loaded true and the statics filled above.
                        MyApplication.home_loaded = true;
                        initFragments();
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                handler.post(() -> UyToast.showToast(MainActivity.this, getString(R.string.network_error)));
            }
        });


    }

    @Override
    public void initListeners() {

        // Each tab moves the pager without animation, then clears every tab and selects only
        // itself, so exactly one tab stays selected.
        tab_home.setOnClickListener((view) -> {
            vp_content.setCurrentItem(0, false);
            clearAllTabState();
            tab_home.setSelected(true);
        });
        tab_category.setOnClickListener((view -> {
            vp_content.setCurrentItem(1, false);
            clearAllTabState();
            tab_category.setSelected(true);
        }));

        tab_collection.setOnClickListener((view -> {
            vp_content.setCurrentItem(2, false);
            clearAllTabState();
            tab_collection.setSelected(true);
        }));

        tab_my.setOnClickListener((view -> {
            vp_content.setCurrentItem(3, false);
            clearAllTabState();
            tab_my.setSelected(true);
        }));

    }


    public void initFragments() {
        // A new list and adapter are built on every call; the add order below fixes each page's
        // index.
        fragments = new ArrayList();

        fragments.add(new KinoHomeFragment());
        fragments.add(new KinoCatFragment());
        fragments.add(new KinoCollectionFragment());
        fragments.add(new UserDetailFragment());

        vp_content.setAdapter(new ContentPagerAdapter(getSupportFragmentManager(), fragments));
        Log.i("MainActivityTag", "initFragment  " + vp_content.getCurrentItem() + ":current");
        // Starts on the home page and marks its tab, matching the state a home tab click produces.
        vp_content.setCurrentItem(0, false);
        tab_home.setSelected(true);
    }


    private void clearAllTabState() {
        tab_home.setSelected(false);
        tab_category.setSelected(false);
        tab_collection.setSelected(false);
        tab_my.setSelected(false);
    }


    /**
     * Status 200 with data updates the cache and MyApplication.user and posts USER_INFO_REFRESH;
     * status 200 without data changes nothing. Any other status removes token and userInfo and
     * clears the user without posting an event; a failed request is ignored.
     */
    public void refreshUserInfo() {
        Log.e("redresh:", "userinfo");
        HttpClient.getInstance(this).get(Constant.HOST + "refresh-user", new HttpClient.MyCallback() {
            @Override
            public void success(final String result, final String message) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("userinfo:", result);
                        Gson gson = new Gson();
                        User userBean = gson.fromJson(result, User.class);
                        if (userBean.getStatus() == 200) {
                            if (userBean.getData() != null) {
                                String userinfo = gson.toJson(userBean.getData());
                                PreferencesUtil.getInstance(MainActivity.this).saveString("userInfo", userinfo);
                                MyApplication.user = userBean.getData();
                                EventBus.getDefault().post(new EventBean(EventBean.USER_INFO_REFRESH, userBean.getData()));

                            }
                        } else {
                            PreferencesUtil.getInstance(MainActivity.this).delete("token");
                            PreferencesUtil.getInstance(MainActivity.this).delete("userInfo");
                            MyApplication.user = null;
                        }
                    }


                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }

    /**
     * Builds today's key as yyyyMMdd, e.g. 5 February 2026 gives "20260205", and compares it with
     * "datetime". Same day returns true. A first run or a different day resets the click counters
     * and share_moment, stores the new key and returns false.
     */
    private boolean isToday() {
        String time = "";
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the + 1 below.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        time += year;
        // Month and day take two digits each, so 2026-1-11 and 2026-11-1 give different days.
        time += String.format(Locale.US, "%02d", month + 1);
        time += String.format(Locale.US, "%02d", day);


        String cacheDay = PreferencesUtil.getInstance(this).loadString("datetime");
        Log.e("CacheDay: ", cacheDay);
        Log.e("DateTime: ", time);
        if (StringUtils.isNull(cacheDay)) {
            PreferencesUtil.getInstance(this).saveBoolean("share_moment", false);
            PreferencesUtil.getInstance(this).saveInt("click_ad", 0);
            PreferencesUtil.getInstance(this).saveInt("click_doyin", 0);
            PreferencesUtil.getInstance(this).saveInt("click_elan", 0);
            PreferencesUtil.getInstance(this).saveString("datetime", time);

        } else {
            if (time.equals(cacheDay)) {
                return true;
            } else {
                PreferencesUtil.getInstance(this).saveInt("click_ad", 0);
                PreferencesUtil.getInstance(this).saveInt("click_doyin", 0);
                PreferencesUtil.getInstance(this).saveInt("click_elan", 0);
                PreferencesUtil.getInstance(this).saveBoolean("share_moment", false);
                PreferencesUtil.getInstance(this).saveString("datetime", time);
            }


        }

        return false;
    }

    /**
     * Same date key as isToday, but kept under its own "datetime_count" preference so each method
     * tracks its day change separately; nothing is reset here, only the stored date.
     */
    private boolean newDayAddCount() {
        String time = "";
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        time += year;
        // Month and day take two digits each, so 2026-1-11 and 2026-11-1 give different days.
        time += String.format(Locale.US, "%02d", month + 1);
        time += String.format(Locale.US, "%02d", day);


        String cacheDay = PreferencesUtil.getInstance(this).loadString("datetime_count");
        Log.e("CacheDay: ", cacheDay);
        Log.e("DateTime: ", time);
        if (StringUtils.isNull(cacheDay)) {

            PreferencesUtil.getInstance(this).saveString("datetime_count", time);

        } else {
            if (time.equals(cacheDay)) {
                return true;
            } else {
                PreferencesUtil.getInstance(this).saveString("datetime_count", time);
            }


        }

        return false;
    }

    @Override
    public void initDatas() {


    }

    @Override
    public void processClick(View view) {

    }

    /**
     * Only the first entry, write storage, is checked. If it is missing, a toast is shown and all
     * three permissions are requested with request code 200; the method returns false at once,
     * before the user answers.
     */
    public boolean checkStoragePermission() {
        String[] permissions = null;
        List<String> mPermissionList = new ArrayList<>();
        mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);//写入权限
        mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);//读取权限
        mPermissionList.add(Manifest.permission.INTERNET);//网络权限
        permissions = new String[mPermissionList.size()];
        mPermissionList.toArray(permissions);
        if (ActivityCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            UyToast.showToast(this, getString(R.string.hoquq));
            ActivityCompat.requestPermissions(this, permissions, 200);
            return false;
        } else {
            return true;
        }

    }

    /**
     * EventBus 事件处理
     *
     * @param event
     */
    @Subscribe()
    public void onEventMainThread(EventBean event) {
        // With the default thread mode this handler runs on whichever thread posted the event.
        if (event.getType() == EventBean.FROM_TO_WEIXIN_STRING) {
            String data = event.getData().toString();
        }
        if (event.getType() == EventBean.STORAGE_REQUEST_PERMISSION) {
            checkStoragePermission();
        }
        // Opens the category page, marks its tab, and re-posts the target as
        // OPEN_FILM_CAT_PAGE_SELECT so the category page can select it; the event's data must not
        // be null.
        if (event.getType() == EventBean.OPEN_FILM_CAT_PAGE) {
            String target = event.getData().toString();
            Log.e("target string:", target);
            vp_content.setCurrentItem(TUR_FRAGMENT, false);
            clearAllTabState();
            tab_category.setSelected(true);
            EventBus.getDefault().post(new EventBean(EventBean.OPEN_FILM_CAT_PAGE_SELECT, target));
        }

    }

    /**
     * Sets a muted auto-play video option and a 61 maximum video duration on iad, so iad must
     * exist before this call.
     */
    private void setVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        VideoOption option = builder.build();
        VideoOption option2 = builder.setAutoPlayMuted(true).setAutoPlayPolicy(1).build();
        iad.setVideoOption(option2);
        iad.setMaxVideoDuration(61);
    }

    /**
     * 获取插页广告对象
     *
     * @return
     */
    private UnifiedInterstitialAD getIAD() {
        // The id is a constant, so after the first call iad is normally reused; a different id
        // would close and destroy the old ad before a new one is built with this activity as its
        // listener.
        String posId = Constant.GDT_POS_Unified;
        if (this.iad != null) {
            if (this.posId != null && this.posId.equals(posId)) {
                return iad;
            } else {
                this.iad.close();
                this.iad.destroy();
                this.iad = null;
            }
        }
        this.posId = posId;
        if (this.iad == null) {
            this.iad = new UnifiedInterstitialAD(this, posId, this);
        }
        return iad;
    }

    /**
     * 显示广告
     */
    private void showAD() {

        Log.e("ShowAD", iad.isValid() + ":  sfsd");
        //判断当前广告是否有效
        if (null != iad && iad.isValid()) {
            // isValid guards against showing an ad that is no longer usable.
            iad.show(this);
        }
    }

    // 请求广告超时或者未返回广告
    @Override
    public void onNoAD(AdError adError) {
        String msg = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
    }

    // 广告成功打开
    @Override
    public void onADOpened() {
        // The callbacks up to onADClosed only log their event.
        Log.i(TAG, "onADOpened");
    }

    // 广告已经曝光
    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    // 广告已经点击
    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    // 广告已经离开当前 App
    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    // 广告被关闭
    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");

    }

    // 视频素材缓存完成
    @Override
    public void onVideoCached() {


    }

    // 渲染成功后展示广告
    @Override
    public void onRenderSuccess() {
        // This is the only call to showAD in this class, so a loaded ad appears as soon as it has
        // rendered.
        showAD();
    }

    // 渲染失败
    @Override
    public void onRenderFail() {

    }

    // 广告加载成功
    @Override
    public void onADReceive() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
