// Stands in for lib_screen's ControlEvent: a DLNA device's transport report, sent over EventBus.
package com.yanbo.lib_screen.event;

import com.yanbo.lib_screen.entity.AVTransportInfo;

public class ControlEvent {
    private final AVTransportInfo avtInfo;

    public ControlEvent(AVTransportInfo avtInfo) {
        this.avtInfo = avtInfo;
    }

    public AVTransportInfo getAvtInfo() {
        return avtInfo;
    }
}
