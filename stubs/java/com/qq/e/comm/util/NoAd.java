// Stands in for the ad SDK's answer to every ad request: "no ad", posted on the main looper.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    public static final int CODE = 5004;

    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    public static AdError error() {
        return new AdError(CODE, "no ad on this machine");
    }
}
