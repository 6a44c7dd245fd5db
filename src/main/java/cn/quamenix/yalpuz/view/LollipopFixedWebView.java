package cn.quamenix.yalpuz.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that gets a plain configuration context on Android 5.0/5.1, whose WebView fails with
 * AppCompat's overridden resources.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    /**
     * Only API 21 and 22 get a new configuration context. Every other version gets the caller's
     * context unchanged.
     */
    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22)
            return context.createConfigurationContext(new Configuration());
        return context;
    }
}
