// Stands in for lib_screen's AVTransportInfo: a DLNA device's transport state and position.
package com.yanbo.lib_screen.entity;

public class AVTransportInfo {
    private final String state;
    private final String timePosition;

    public AVTransportInfo(String state, String timePosition) {
        this.state = state;
        this.timePosition = timePosition;
    }

    public String getState() {
        return state;
    }

    public String getTimePosition() {
        return timePosition;
    }
}
