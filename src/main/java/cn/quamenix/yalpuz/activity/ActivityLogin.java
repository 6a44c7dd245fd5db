/*
 * Logs a user in with account and password. The button posts both to the server, and on a 200
 * reply with user data that data is stored in MyApplication.user and in preferences, announced
 * over EventBus as an EventBean of type 1, and the screen closes. The reply is handled through a
 * Handler made in initViews, so the UI is touched on the main thread, and the loading dialog
 * covers the request.
 */
package cn.quamenix.yalpuz.activity;

import android.os.Handler;
import android.view.View;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.bean.EventBean;
import cn.quamenix.yalpuz.bean.User;
import cn.quamenix.yalpuz.helpers.PreferencesUtil;
import cn.quamenix.yalpuz.utils.HttpClient;

import com.google.gson.Gson;
import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyEditText;
import com.zenlevan.uyview.UyToast;

import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ActivityLogin extends BaseActivity {

    private UyEditText account;
    private UyEditText password;
    private UyButton login_btn;
    private Handler handler;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_login);
        account = findViewById(R.id.login_account);
        password = findViewById(R.id.login_password);
        login_btn = findViewById(R.id.login_btn);
        handler = new Handler();
    }

    @Override
    public void processClick(View view) {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initListeners() {
        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                HashMap<String, String> params = new HashMap<>();
                // Both fields are sent as typed, with no trimming or empty check in this code.
                params.put("account", account.getText().toString());
                params.put("password", password.getText().toString());
                HttpClient.getInstance(ActivityLogin.this).post(Constant.HOST + "login-account", params, new HttpClient.MyCallback() {
                    @Override
                    public void success(String result, String message) throws IOException {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                Gson gson = new Gson();
                                User user = gson.fromJson(result, User.class);
                                if (user.getStatus() == 200) {
                                    // A 200 reply without data leaves the screen open with no
                                    // message, since the loading dialog is already gone.
                                    if (user.getData() != null) {
                                        // The user data is stored twice: as JSON under "userInfo",
                                        // and its api token on its own under "token".
                                        String userjson = gson.toJson(user.getData());
                                        MyApplication.user = user.getData();
                                        PreferencesUtil.getInstance(ActivityLogin.this).saveString("userInfo", userjson);
                                        PreferencesUtil.getInstance(ActivityLogin.this).saveString("token",user.getData().getApi_token());
                                        // Subscribers receive the same object that was just put in
                                        // MyApplication.user.
                                        EventBus.getDefault().post(new EventBean(1, user.getData()));
                                        finish();
                                    }

                                } else {
                                    // Any status other than 200 shows one fixed message, whatever
                                    // the server replied.
                                    UyToast.showToast(ActivityLogin.this, "账号与密码错误");
                                }
                            }
                        });
                    }

                    @Override
                    public void failed(IOException e) {
                        // On a network failure only the dialog is hidden; the fields keep their
                        // text for another try.
                        dismissLoading();
                    }
                });
            }
        });
    }
}
