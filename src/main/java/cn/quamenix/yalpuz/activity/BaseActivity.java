/*
 * Gives each screen a fixed startup order and shared helpers. onCreate calls initViews, initDatas
 * and initListeners in that order, so a subclass sets its layout and makes any Handler in
 * initViews before initDatas uses it. setContentView also runs xUtils injection, which fills the
 * title and image fields and binds the back button, so the title and image helpers work only after
 * it. Every context is wrapped with the saved language, and the loading, login and notification
 * dialogs are each made once, on first use.
 */
package cn.quamenix.yalpuz.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.lang.LanguageUtil;
import cn.quamenix.yalpuz.utils.ActivityManager;
import cn.quamenix.yalpuz.utils.NotificationSetUtil;
import cn.quamenix.yalpuz.view.LoadingDialog;
import cn.quamenix.yalpuz.view.LoginDialog;

import com.zenlevan.uyview.UyAlertDialog;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    private LoadingDialog loadingDialog;
    @ViewInject(R.id.page_title)
    TextView titleTv;
    @ViewInject(R.id.tool_bar_img)
    ImageView toolBarImage;
    @ViewInject(R.id.gradient_img)
    ImageView gradientImage;

    private UyAlertDialog notifDialog;
    private LoginDialog loginDialog;
    private UyAlertDialog alertDialog;

    public abstract void initViews();


    public abstract void processClick(View v);

    public abstract void initDatas();

    public abstract void initListeners();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initDatas();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);
        // Injection needs the layout in place, so it runs right after the content is set; a layout
        // without page_title leaves titleTv null.
        x.view().inject(this);
    }

    @Override
    public void onClick(View v) {
    }

    public void setTitle(String title) {
        Log.e("s", title);
        // The null check lets screens whose layout has no title view call setTitle without
        // failing.
        if (titleTv != null)
            titleTv.setText(title);
    }


    @Override
    public void setTitle(int titleId) {
        if (titleTv != null)
            titleTv.setText(titleId);
    }

    public void setImage(String image) {
        if (toolBarImage != null) {
            // Shows the gradient overlay, then lets xUtils load the image at the given address
            // into the toolbar image view.
            gradientImage.setVisibility(View.VISIBLE);
            x.image().bind(toolBarImage, image);
        }
    }

    public void showLoading() {
        // One dialog per activity, made on first use and reused afterwards.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    public void showLoginDialog() {
        if (loginDialog == null)
            loginDialog = new LoginDialog(this, null);
        loginDialog.show();
    }

    public void dismissLoading() {
        // Does nothing if the dialog was never made or is already hidden, so it may be called on
        // every outcome of a request.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    public void dismissNotifDialog() {
        if (notifDialog != null && notifDialog.isShowing())
            notifDialog.dismiss();
    }

    public void showNotif() {
        // Asks only when notifications are off; the dialog is built once, and its ok button opens
        // the system setting.
        if (!NotificationSetUtil.isNotificationEnabled(this)) {
            if (notifDialog == null) {
                notifDialog = new UyAlertDialog(this, new UyAlertDialog.OnClickAlert() {
                    @Override
                    public void clickOk() {
                        dismissNotifDialog();
                        NotificationSetUtil.openNotificationSetting(getApplicationContext(), () -> dismissNotifDialog());
                    }

                    @Override
                    public void clickNo() {
                        dismissNotifDialog();
                    }
                }, R.string.open_setting, R.string.yes, R.string.no);
            }
            notifDialog.show();
        }
    }

    @Event(R.id.page_back)
    private void back(View view) {
        // Bound by xUtils to the page_back view during the injection in setContentView.
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences sharedPreferences = newBase.getSharedPreferences("language", MODE_PRIVATE);
        // With no saved choice, the default "ug-rCN" is used; the value goes to MyApplication.lang
        // before the context is wrapped.
        String locale = sharedPreferences.getString("language", "ug-rCN");
        Log.d("ssd", "当前语言：" + locale);
        MyApplication.lang = locale;
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, locale));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            // The override takes every field of the base context's configuration except uiMode, so
            // the language set in attachBaseContext survives when AppCompat applies its own
            // configuration.
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }



}
