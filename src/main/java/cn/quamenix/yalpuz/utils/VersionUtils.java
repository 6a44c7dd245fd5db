package cn.quamenix.yalpuz.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {
    // The app's version name, shown on the about page.
    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty name if the package cannot be found.
            return "";
        }
    }
}
