// Stands in for the GDT ad SDK's UnifiedBannerView: an empty view whose load reports no ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.NoAd;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Ignored here; the SDK refreshes the banner on this interval.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        NoAd.post(() -> {
            if (!destroyed)
                listener.onNoAD(NoAd.error());
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
