// Stands in for the GDT ad SDK's RewardVideoAD: loading reports an error (no ad came).
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.NoAd;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void loadAD() {
        NoAd.post(() -> listener.onError(NoAd.error()));
    }

    public boolean hasShown() {
        return false;
    }

    public void showAD() {
    }
}
