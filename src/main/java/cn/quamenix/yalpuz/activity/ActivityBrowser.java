/*
 * Shows one web page: initViews builds the screen from a view binding, titles it from the
 * launching intent and turns on JavaScript, and initDatas then loads the address carried by the
 * same intent.
 */
package cn.quamenix.yalpuz.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import cn.quamenix.yalpuz.databinding.ActivityWebviewBinding;

import org.xutils.x;

/**
 * Opens the "content" URL in a web view, titled with the "name" extra.
 */
public class ActivityBrowser extends BaseActivity {
    private ActivityWebviewBinding binding;

    @Override
    public void initViews() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        x.view().inject(this);
        setTitle(getIntent().getStringExtra("name"));
        binding.webview.setWebChromeClient(new WebChromeClient());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient, even the default one, makes link taps load inside this web view
        // instead of going to another app.
        binding.webview.setWebViewClient(new WebViewClient());
    }

    @Override
    public void processClick(View v) {

    }

    @Override
    public void initDatas() {
        binding.webview.loadUrl(getIntent().getStringExtra("content"));
    }

    @Override
    public void initListeners() {

    }
}
