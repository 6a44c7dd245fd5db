/*
 * Sells VIP plans. initDatas fetches vip-info and fills a text view, a one-column hoquq list and a
 * three-column price grid. Tapping a price calls SetPay, which asks the server to create a payment
 * and hands the returned fields to the payment SDK through MyApplication.iwxapi. Results arrive as
 * EventBus events: on type 3 the screen shows success, posts type 2 and runs updateUser, which
 * broadcasts the new user and closes the screen, while type 4 shows failure. Network replies reach
 * the UI through handler.
 */
package cn.quamenix.yalpuz.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.adapter.VipHoquqAdapter;
import cn.quamenix.yalpuz.adapter.VipPriceAdapter;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.bean.EventBean;
import cn.quamenix.yalpuz.bean.User;
import cn.quamenix.yalpuz.bean.VipInfoBean;
import cn.quamenix.yalpuz.bean.WehcatPay;
import cn.quamenix.yalpuz.helpers.StatusBarUtil;
import cn.quamenix.yalpuz.utils.HttpClient;

import com.google.gson.Gson;
import com.zenlevan.uyview.UyTextView;
import com.zenlevan.uyview.UyToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.utils.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 *
 * 赞助区
 */
public class VipActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private RecyclerView recyclerViewHoquq;
    private VipPriceAdapter adapter;
    private final String from = null;
    private final List<VipInfoBean.DataBean.HoquqBean> hoquq_list = new ArrayList<>();
    List<VipInfoBean.DataBean.ListBean> list = new ArrayList<>();
    private VipHoquqAdapter vipHoquqAdapter;
    Handler handler;
    private boolean yes_pay = true;
    /**
     * Sent with every pay request, alongside the chosen price id.
     */
    private String source_type = "";
    private String source_id = "";
    private UyTextView vip_info_text;


    @Override
    public void processClick(View v) {

    }

    @Override
    public void initDatas() {
        HttpClient.getInstance(this).get(Constant.HOST + "vip-info", new HttpClient.MyCallback() {
            @Override
            public void success(String vipInfojson, String message) throws IOException {
                Log.e("VipInfo", vipInfojson);
                handler.post(() -> {
                    VipInfoBean vipInfoBean = new Gson().fromJson(vipInfojson, VipInfoBean.class);
                    vip_info_text.setText(vipInfoBean.getData().getContent());
                    // addAll appends, so the hoquq list gains one set of items per vip-info reply;
                    // initDatas runs once per onCreate.
                    hoquq_list.addAll(vipInfoBean.getData().getHoquq());
                    vipHoquqAdapter.notifyDataSetChanged();
                    adapter.setList(vipInfoBean.getData().getList());
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void failed(IOException e) {
                // On failure both lists stay empty and only a network error toast is shown.
                handler.post(() -> UyToast.showToast(VipActivity.this, getString(R.string.network_error)));
            }
        });

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_vip);
        StatusBarUtil.setStatusBarFontIconDark(this, 100, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);


        Intent intent = getIntent();
        source_type = intent.getStringExtra("source_type");
        source_id = intent.getStringExtra("source_id");
        // Missing extras become empty strings, so the pay request never carries a null value.
        if (source_id == null)
            source_id = "";
        if (source_type == null)
            source_type = "";
        vip_info_text = findViewById(R.id.vip_info);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerViewHoquq = findViewById(R.id.recyclerViewHoquq);
        // Prices are laid out three per row, and hoquq items one per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewHoquq.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new VipPriceAdapter(this);
        // hoquq_list is passed in empty; initDatas fills it later and then calls
        // notifyDataSetChanged.
        vipHoquqAdapter = new VipHoquqAdapter(this, hoquq_list);
        recyclerView.setAdapter(adapter);
        recyclerViewHoquq.setAdapter(vipHoquqAdapter);
        // Made last in initViews, but still before initDatas sets up the first callbacks that post
        // to it.
        handler = new Handler();
        // The adapter reports the id of the tapped price, which goes straight to SetPay as
        // vip_price_id.
        adapter.setListener(id -> {
            Log.e("id", id + "");
            Log.e("source_id", source_id);
            Log.e("source_type", source_type);
            SetPay(id);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the screen returns to the front, and EventBus throws when the
        // same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(EventBean event) {
        // Type 3 is handled as a successful payment and type 4 as a failed one; any other type is
        // ignored here.
        if (event.getType() == 3) {
            UyToast.makeText(this, getString(R.string.pay_success)).show();
            EventBus.getDefault().post(new EventBean(2, 1));
            updateUser();
        } else if (event.getType() == 4) {
            UyToast.makeText(this, getString(R.string.pay_faild)).show();
        }
    }

    /**
     * On a 200 reply, replaces MyApplication.user, posts events of types 1, 19, 13 and 14 for
     * subscribers, and closes the screen. A non-200 reply leaves the screen open, while a network
     * failure closes it at once.
     */
    private void updateUser() {
        HttpClient.getInstance(this).get(Constant.HOST + "user-info", new HttpClient.MyCallback() {
            @Override
            public void success(String result, String s) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        User user = new Gson().fromJson(result, User.class);
                        if (user.getStatus() == 200) {
                            MyApplication.user = user.getData();
                            EventBus.getDefault().post(new EventBean(1, MyApplication.user));
                            EventBus.getDefault().post(new EventBean(19, true));
                            EventBus.getDefault().post(new EventBean(13, true));
                            EventBus.getDefault().post(new EventBean(14, true));
                            finish();
                        }
                    }
                });
            }

            @Override
            public void failed(IOException e) {
                finish();
            }
        });
    }

    @Override
    public void initListeners() {

    }

    public void SetPay(int id) {
        showLoading();
        HashMap<String, Object> parms = new HashMap<>();
        // Object values let the price id go in as a number while the two source fields go in as
        // strings.
        parms.put("vip_price_id", id);
        parms.put("source_type", source_type);
        parms.put("source_id", source_id);
        HttpClient.getInstance(this).post(Constant.HOST + "pay", parms, new HttpClient.MyCallback() {

            @Override
            public void success(String jsonStr, String s) throws IOException {
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        WehcatPay wehcatPay = new Gson().fromJson(jsonStr, WehcatPay.class);
                        Log.i("VIPActivity", jsonStr);
                        if (wehcatPay.getStatus() == 200) {
                            PayReq payReq = new PayReq();
                            Log.i("VIpActivity", wehcatPay.getData().toString());
                            payReq.appId = wehcatPay.getData().getAppid();
                            payReq.partnerId = wehcatPay.getData().getPartnerid();
                            payReq.prepayId = wehcatPay.getData().getPrepayid();
                            payReq.nonceStr = wehcatPay.getData().getNoncestr();
                            // The SDK request holds the timestamp as a string, so the number from
                            // the reply is converted.
                            payReq.timeStamp = String.valueOf(wehcatPay.getData().getTimestamp());
                            payReq.packageValue = wehcatPay.getData().getPackageX();
                            payReq.sign = wehcatPay.getData().getSign();
                            // Nothing here waits for the payment's outcome; this screen learns of
                            // it only through events of type 3 or 4.
                            MyApplication.iwxapi.sendReq(payReq);

                        } else if (wehcatPay.getStatus() == 401) {
                            // A 401 status opens the shared login dialog instead of showing a
                            // message.
                            showLoginDialog();

                        } else {
                            UyToast.makeText(VipActivity.this, wehcatPay.getMsg()).show();
                        }
                        // Runs after every status branch, so the dialog is hidden whatever the
                        // reply said.
                        dismissLoading();
                    }
                });


            }

            @Override
            public void failed(IOException e) {
                // A network failure only hides the dialog, on the main thread through handler.
                handler.post(() -> dismissLoading());
            }
        });
    }
}
