// Stands in for lib_screen's ControlCallback: the result of a command sent to a DLNA device.
package com.yanbo.lib_screen.callback;

public interface ControlCallback {
    void onSuccess();

    void onError(int errorCode, String errorMsg);
}
