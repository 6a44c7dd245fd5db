// Stands in for lib_screen's ControlManager: commands to the DLNA device report success.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.callback.ControlCallback;
import com.yanbo.lib_screen.entity.RemoteItem;

public class ControlManager {
    public enum CastState {
        TRANSITIONING, PLAYING, PAUSED, STOPED
    }

    private static final ControlManager INSTANCE = new ControlManager();
    private CastState state = CastState.STOPED;

    public static ControlManager getInstance() {
        return INSTANCE;
    }

    public void setState(CastState state) {
        this.state = state;
    }

    /**
     * Success comes at once on the caller's thread here; lib_screen reports it after the device
     * answers.
     */
    public void newPlayCast(RemoteItem item, ControlCallback callback) {
        callback.onSuccess();
    }

    public void initScreenCastCallback() {
        // the device's reports arrive as ControlEvent on EventBus; none come without a device
    }

    public void seekCast(String targetTime, ControlCallback callback) {
        callback.onSuccess();
    }

    public void stopCast(ControlCallback callback) {
        callback.onSuccess();
    }
}
