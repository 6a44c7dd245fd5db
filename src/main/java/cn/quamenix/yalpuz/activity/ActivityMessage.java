/*
 * The send button shows the loading dialog and posts the text under "content" to the server's
 * send-comment path. Both the reply and a network failure are moved onto the main thread through a
 * Handler made in initViews, where the dialog is hidden. Only a reply whose JSON status is 200
 * closes the screen.
 */
package cn.quamenix.yalpuz.activity;

import android.os.Handler;
import android.view.View;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.utils.HttpClient;

import com.google.gson.JsonParser;
import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyEditText;
import com.zenlevan.uyview.UyToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the typed text as a feedback comment and closes the screen once the server has taken it.
 */
public class ActivityMessage extends BaseActivity {
    private UyEditText message_content;
    private UyButton send;
    private Handler handler;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_comment);
        setTitle(getResources().getString(R.string.ab_teklip));
        send=findViewById(R.id.message_send);
        message_content=findViewById(R.id.message_content);
        // Made in initViews on the main thread, so posted runnables may change views and dialogs.
        handler=new Handler();
    }

    @Override
    public void processClick(View view) {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initListeners() {
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                Map<String,String> params=new HashMap<>();
                // The text is sent as it stands; no empty or length check is made here.
                params.put("content",message_content.getText().toString());
                HttpClient.getInstance(ActivityMessage.this).post(Constant.HOST + "send-comment", params, new HttpClient.MyCallback() {
                    @Override
                    public void success(String result, String message) throws IOException {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                // A refused text (status not 200) stays, as after a failure.
                                if (JsonParser.parseString(result).getAsJsonObject().get("status").getAsInt() != 200) {
                                    return;
                                }
                                // The toast uses the application context, which outlives this
                                // activity after finish() on the next line.
                                UyToast.showToast(getApplicationContext(),getResources().getString(R.string.send_ok));
                                finish();
                            }
                        });
                    }

                    @Override
                    public void failed(IOException e) {
                        // The screen stays open with the text, so it can be sent again.
                        handler.post(() -> {
                            dismissLoading();
                            UyToast.showToast(getApplicationContext(), getResources().getString(R.string.network_error));
                        });
                    }
                });
            }
        });

    }
}
