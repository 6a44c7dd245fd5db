// Stands in for the Lelink SDK: commands report success (no receiver is on this machine).
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private IConnectListener connectListener;
    private INewPlayerListener playerListener;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        connectListener = listener;
        return this;
    }

    public LelinkSourceSDK setNewPlayListener(INewPlayerListener listener) {
        playerListener = listener;
        return this;
    }

    public void connect(LelinkServiceInfo info) {
        if (connectListener != null)
            connectListener.onConnect(info, 1);
    }

    public void disconnect(LelinkServiceInfo info) {
        if (connectListener != null)
            connectListener.onDisconnect(info, 0, 0);
    }

    /**
     * Calls onLoading, onStart and one position update (duration 0) at once on the caller's
     * thread; no receiver is reached.
     */
    public void startPlayMedia(LelinkPlayerInfo info) {
        if (playerListener == null)
            return;
        CastBean bean = new CastBean();
        bean.url = info.url;
        playerListener.onLoading(bean);
        playerListener.onStart(bean);
        playerListener.onPositionUpdate(bean, 0, info.startPosition);
    }
}
