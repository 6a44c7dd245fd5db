/*
 * Receives WeChat's callback intents and passes them to iwxapi.handleIntent, which calls back
 * onReq or onResp. onResp turns a pay response into EventBus events and then closes the screen for
 * any response.
 */
package cn.quamenix.yalpuz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.quamenix.yalpuz.app.MyApplication;
import cn.quamenix.yalpuz.bean.EventBean;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands a payment's result back through this screen: success tells the VIP page and the
 * film page, a cancelled or failed payment tells the VIP page; then it closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the intent and calls onReq or onResp on this handler.
        MyApplication.iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest callback when the screen is reused.
        setIntent(intent);
        MyApplication.iwxapi.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored. Only responses matter here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses post events. Any other type just closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Two events go out on success: PAY_SUCCESS and FILM_PAGE_PAY_STATE. Every other
                // errCode, cancel included, posts only PAY_FAIL.
                EventBus.getDefault().post(new EventBean(EventBean.PAY_SUCCESS, null));
                EventBus.getDefault().post(new EventBean(EventBean.FILM_PAGE_PAY_STATE, null));
            } else {
                EventBus.getDefault().post(new EventBean(EventBean.PAY_FAIL, null));
            }
        }
        // Runs for every response, so the screen never stays open after handling one.
        finish();
    }
}
