/*
 * Maps the app's language codes to Locales and falls back to the device's own first language for
 * any other code.
 */
package cn.quamenix.yalpuz.lang;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SupportLanguageUtil {
    /**
     * Filled once in the static block and only read afterwards.
     */
    private static final Map<String, Locale> SUPPORT_LANGUAGES = new HashMap<>();

    static {
        SUPPORT_LANGUAGES.put(LanguageConstants.SIMPLIFIED_CHINESE, Locale.SIMPLIFIED_CHINESE);
        // Uyghur carries the CN region; the Kazakh and Kyrgyz locales carry a language only.
        SUPPORT_LANGUAGES.put(LanguageConstants.UYGUR, new Locale("ug", "CN"));
        SUPPORT_LANGUAGES.put(LanguageConstants.KAZAKQA, new Locale("kk"));
        SUPPORT_LANGUAGES.put(LanguageConstants.KIRGIZ, new Locale("ky"));
    }

    // The Locale for a code from LanguageConstants; an unknown code gives the system's language.
    public static Locale getSupportLanguage(String language) {
        Locale locale = SUPPORT_LANGUAGES.get(language);
        return locale != null ? locale : getSystemPreferredLanguage();
    }

    public static Locale getSystemPreferredLanguage() {
        // Resources.getSystem gives the device configuration, not the app's, so an app-level
        // locale change does not alter this result.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
