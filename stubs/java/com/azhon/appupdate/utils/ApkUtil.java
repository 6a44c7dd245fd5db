// Stands in for appupdate's ApkUtil: the installed app's version code.
package com.azhon.appupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ApkUtil {
    public static int getVersionCode(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
