/*
 * Switches the locale used by a Context's resources, getting the Locale from SupportLanguageUtil.
 * Below Android N the context's Resources are updated in place and the same context is returned.
 * From N on, attachBaseContext returns a new context built from a configuration that has the
 * locale set, and callers must use it in place of the one they passed in.
 */
package cn.quamenix.yalpuz.lang;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 切换语言工具类
 */
public class LanguageUtil {
    /**
     * 应用语言
     */
    @SuppressWarnings("deprecation")
    public static void applyLanguage(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale targetLocale = SupportLanguageUtil.getSupportLanguage(language);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(targetLocale);
        } else {
            configuration.locale = targetLocale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * 绑定基础语境
     */
    public static Context attachBaseContext(Context context, String language) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            applyLanguage(context, language);
            return context;
        } else {
            return createConfigurationResources(context, language);
        }
    }

    /**
     * Android 7.0 以上创建一个重新配置了语境配置的新的语境
     */
    private static Context createConfigurationResources(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Here a null or empty language falls back to the system preferred locale, whereas
        // applyLanguage passes it straight to getSupportLanguage.
        Locale targetLocale = TextUtils.isEmpty(language)
                ? SupportLanguageUtil.getSystemPreferredLanguage()
                : SupportLanguageUtil.getSupportLanguage(language);

        configuration.setLocale(targetLocale);

        return context.createConfigurationContext(configuration);
    }

}
