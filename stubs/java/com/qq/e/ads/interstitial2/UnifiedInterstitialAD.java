// Stands in for the GDT ad SDK's UnifiedInterstitialAD: loading reports that no ad came.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.NoAd;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /**
     * Always ends in onNoAD, never onADReceive; isValid stays false and show does nothing.
     */
    public void loadAD() {
        NoAd.post(() -> {
            if (!destroyed)
                listener.onNoAD(NoAd.error());
        });
    }

    public boolean isValid() {
        return false;
    }

    public void show(Activity activity) {
    }

    public void close() {
    }

    public void destroy() {
        destroyed = true;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMaxVideoDuration(int seconds) {
    }
}
