/*
 * Shows the user agreement in a WebView. initViews prepares the WebView and a Handler; initDatas
 * then fetches the agreement from the server and parses it with Gson. Back on that Handler, the
 * text is poured into the bundled index.html template before the page loads, and the static
 * getString helper reads that template asset into a String. Because BaseActivity calls initViews
 * before initDatas, the WebView and handler exist before any reply can arrive.
 */
package cn.quamenix.yalpuz.activity;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.app.Constant;
import cn.quamenix.yalpuz.bean.Agreement;
import cn.quamenix.yalpuz.utils.HttpClient;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class ActivityAgrement extends BaseActivity {
    private WebView webview;
    private String agreement_content;
    private Handler handler;
    @Override
    public void initViews() {
        setContentView(R.layout.activity_agrement);
        setTitle(R.string.user_agreement);
        webview=findViewById(R.id.agrement_web);
        webview.setWebChromeClient(new WebChromeClient());
        webview.getSettings().setJavaScriptEnabled(true);//启用js
        // With a WebViewClient set, links followed inside the page load in this WebView instead of
        // being handed to another app.
        webview.setWebViewClient(new WebViewClient());
        // Created in initViews, which runs in onCreate on the main thread, so runnables posted to
        // it may touch the WebView.
        handler=new Handler();
//        禁止长按
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so no text selection or context menu
                // appears.
                return true;
            }
        });

    }
    /**
     * Reads the whole stream as UTF-8 text, ending every line with "\n", and closes it; read
     * errors are printed and whatever was read so far is returned.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                // readLine strips each line break, so one is added back; a last line without a
                // break also gains one.
                sb.append("\n");
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    public void processClick(View view) {

    }

    @Override
    public void initDatas() {
        HttpClient.getInstance(this).get(Constant.HOST + "agreement", new HttpClient.MyCallback() {
            @Override
            public void success(String json, String message) throws IOException {
                Agreement agreement=new Gson().fromJson(json,Agreement.class);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The template's "##content##" marker is replaced by the agreement
                            // text as given, so any HTML in that text renders as markup; a
                            // template without the marker is shown unchanged.
                            String data=getString(getAssets().open("index.html")).replace("##content##",agreement.getData().getContent());
                            // As a page of its own, not a data: URL, so "#" and "%" in the text
                            // stay text.
                            webview.loadDataWithBaseURL(null,data,"text/html","UTF-8",null);
                            Log.e("html",data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void failed(IOException e) {

            }
        });
    }

    @Override
    public void initListeners() {

    }
}
