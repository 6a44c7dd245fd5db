/*
 * Builds the user tab when it becomes visible. On each lazy resume it registers with EventBus and
 * redraws the user state from MyApplication.user, login and VIP state. Logout, a new login or an
 * opened VIP all arrive as EventBean posts, and the subscriber answers them by redrawing the same
 * way. Other buttons open the VIP, comments, about, saved and download pages, the language
 * chooser, or a WeChat share of the app.
 */
package cn.quamenix.yalpuz.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import cn.quamenix.yalpuz.MainActivity;
import cn.quamenix.yalpuz.activity.AboutActivity;
import cn.quamenix.yalpuz.activity.VipActivity;
import cn.quamenix.yalpuz.activity.my.ActivityFragmentHost;
import cn.quamenix.yalpuz.activity.my.ActivityMyComments;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.bean.EventBean;
import cn.quamenix.yalpuz.databinding.DialogChoiceLanguageBinding;
import cn.quamenix.yalpuz.databinding.FragmentUserBinding;
import cn.quamenix.yalpuz.helpers.PreferencesUtil;
import cn.quamenix.yalpuz.lang.LanguageConstants;
import cn.quamenix.yalpuz.view.ShareDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user tab: signed-in user and VIP state, login/logout, and the entries to the user's pages.
 */
public class UserDetailFragment extends LazyFragment {
    /**
     * Set in onCreateViewLazy; showUser uses it, so it must only run after the page is built.
     */
    private FragmentUserBinding binding;
    /**
     * Built on first use and reused, so its listeners are bound only once.
     */
    private Dialog languageDialog;
    private ShareDialog shareDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onResumeLazy, but removal waits for onDestroy, so events still
        // reach the fragment while it is paused.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // onResumeLazy runs on every resume, and registering the same subscriber twice fails in
        // EventBus, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Redrawn on every resume, so a login or logout made on another screen shows up here.
        showUser();
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.login.setOnClickListener(v -> showLoginDialog());
        binding.login2.setOnClickListener(v -> showLoginDialog());
        // Clears the saved token and user, so later HttpClient requests go without an
        // Authorization header. The type 1 post then reaches this fragment's subscriber and
        // redraws it as logged out.
        binding.logout.setOnClickListener(v -> {
            PreferencesUtil.getInstance(getContext()).delete("token");
            PreferencesUtil.getInstance(getContext()).delete("userInfo");
            MyApplication.user = null;
            EventBus.getDefault().post(new EventBean(1, null));
        });
        binding.btnOpenVip.setOnClickListener(v -> startActivity(new Intent(getContext(), VipActivity.class)));
        // Comments need a login, unlike the saved and download pages below, which open without
        // one.
        binding.llComment.setOnClickListener(v -> {
            if (!MyApplication.getInstance().isLogin()) {
                showLoginDialog();
                return;
            }
            startActivity(new Intent(getContext(), ActivityMyComments.class));
        });
        binding.about.setOnClickListener(v -> startActivity(new Intent(getContext(), AboutActivity.class)));
        binding.llSave.setOnClickListener(v -> openHost(ActivityFragmentHost.SAVE));
        binding.llDownload.setOnClickListener(v -> openHost(ActivityFragmentHost.DOWNLOAD));
        binding.choiceLang.setOnClickListener(v -> showLanguageDialog());
        binding.shareApp.setOnClickListener(v -> shareApp());
    }

    /**
     * The host activity reads the extra to know which page to show, for example SAVE or DOWNLOAD.
     */
    private void openHost(String fragment) {
        Intent intent = new Intent(getContext(), ActivityFragmentHost.class);
        intent.putExtra(ActivityFragmentHost.FRAGMENT, fragment);
        startActivity(intent);
    }

    private void showUser() {
        boolean login = MyApplication.getInstance().isLogin();
        boolean vip = MyApplication.getInstance().isVip();
        // The login box and the user and logout boxes are exclusive: exactly one side shows,
        // chosen by login.
        binding.loginBox.setVisibility(login ? View.GONE : View.VISIBLE);
        binding.lvUser.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.logoutBox.setVisibility(login ? View.VISIBLE : View.GONE);
        // VIP views follow isVip on their own, independent of the login flag.
        binding.ivVipImg.setVisibility(vip ? View.VISIBLE : View.GONE);
        binding.vipExpire.setVisibility(vip ? View.VISIBLE : View.GONE);
        // MyApplication.user is read only when isLogin is true.
        if (login) {
            binding.name.setText(MyApplication.user.getName());
            binding.vipExpire.setText(MyApplication.user.getVip_expire());
            Glide.with(this).load(MyApplication.user.getAvatar()).into(binding.avatar);
        }
    }

    private void showLanguageDialog() {
        if (languageDialog == null) {
            DialogChoiceLanguageBinding langBinding = DialogChoiceLanguageBinding.inflate(getLayoutInflater());
            languageDialog = new Dialog(getContext());
            languageDialog.setContentView(langBinding.getRoot());
            langBinding.tvUyghur.setOnClickListener(v -> setLanguage(LanguageConstants.UYGUR));
            langBinding.tvChinese.setOnClickListener(v -> setLanguage(LanguageConstants.SIMPLIFIED_CHINESE));
            langBinding.tvKazak.setOnClickListener(v -> setLanguage(LanguageConstants.KAZAKQA));
            langBinding.tvKyrgz.setOnClickListener(v -> setLanguage(LanguageConstants.KIRGIZ));
        }
        languageDialog.show();
    }

    /**
     * Saved where BaseActivity.attachBaseContext reads it; the screens are then started again.
     */
    private void setLanguage(String language) {
        // The dialog is dismissed before the restart so it is not left attached to an activity
        // that is about to go.
        languageDialog.dismiss();
        getContext().getSharedPreferences("language", Context.MODE_PRIVATE).edit().putString("language", language).apply();
        Intent intent = new Intent(getContext(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK ends every open screen and starts MainActivity on a fresh task,
        // so each screen is rebuilt in the saved language.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void shareApp() {
        // A new dialog is made on each call, and the field always points to the latest one.
        shareDialog = new ShareDialog(getContext());
        shareDialog.show();
        // wxType 1 sends to a chat, any other value to the timeline.
        shareDialog.setOnClickListener((v, wxType) -> {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = MyApplication.share.getUrl();
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = webpageObject;
            msg.title = MyApplication.share.getTitle();
            msg.description = "";
            // The thumbnail is loaded as a bitmap of at most 128 pixels. The request goes out and
            // the dialog closes only once that image has loaded.
            Glide.with(this).asBitmap().override(128).load(MyApplication.share.getImg()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    msg.setThumbImage(resource);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current millisecond time makes each request's transaction text distinct.
                    req.transaction = System.currentTimeMillis() + "webpage";
                    req.message = msg;
                    req.scene = wxType == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    MyApplication.iwxapi.sendReq(req);
                    shareDialog.dismiss();
                }
            });
        });
    }

    /**
     * Type 1 is a login, logout or new user, 2 an opened VIP, 11 a refreshed user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean event) {
        // Runs on the main thread, so it may redraw views directly.
        if (event.getType() == 1 || event.getType() == EventBean.OPEN_VIP || event.getType() == EventBean.USER_INFO_REFRESH) {
            showUser();
        }
    }
}
