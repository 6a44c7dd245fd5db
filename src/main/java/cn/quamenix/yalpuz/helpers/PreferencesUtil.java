/*
 * Lazily created single wrapper over the private "local" SharedPreferences file, with typed save,
 * load and delete by key. Each write opens its own editor and applies it, so every save is a
 * separate commit.
 */
package cn.quamenix.yalpuz.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtil {
    private final SharedPreferences sharedPreferences;
    private static PreferencesUtil preferencesUtil;

    private PreferencesUtil(Context context) {
        sharedPreferences = context.getSharedPreferences("local", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context opens the file; contexts passed later are ignored.
     */
    public static PreferencesUtil getInstance(Context context) {
        if (preferencesUtil == null) {
            preferencesUtil = new PreferencesUtil(context);
        }

        return preferencesUtil;
    }

    public void saveString(String name, String savedText) {
        sharedPreferences.edit().putString(name, savedText).apply();
    }

    /**
     * A null state throws when it is unboxed for putBoolean.
     */
    public void saveBoolean(String name, Boolean state) {
        sharedPreferences.edit().putBoolean(name, state).apply();
    }

    public void saveInt(String name, int value) {
        sharedPreferences.edit().putInt(name, value).apply();
    }

    /**
     * A missing key reads as 0 here, as false in loadBoolean and as "" in loadString(name).
     */
    public int loadInt(String name) {
        return sharedPreferences.getInt(name, 0);
    }

    public Boolean loadBoolean(String name) {
        return sharedPreferences.getBoolean(name, false);
    }

    public String loadString(String name) {
        return sharedPreferences.getString(name, "");
    }

    public String loadString(String name, String defValue) {
        return sharedPreferences.getString(name, defValue);
    }

    public void delete(String key){
        sharedPreferences.edit().remove(key).apply();
    }
}
