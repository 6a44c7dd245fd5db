// Stands in for lib_screen's ClingManager: no DLNA device is here; the list holds what addDevice adds.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.entity.RemoteItem;

import java.util.ArrayList;
import java.util.List;

public class ClingManager {
    private static final ClingManager INSTANCE = new ClingManager();
    private final List<ClingDevice> devices = new ArrayList<>();
    private RemoteItem remoteItem;
    private ClingDevice selectedDevice;

    public static ClingManager getInstance() {
        return INSTANCE;
    }

    public void startClingService() {
        // no network search here; devices come from addDevice
    }

    public void addDevice(ClingDevice device) {
        devices.add(device);
    }

    public List<ClingDevice> getDeviceList() {
        return devices;
    }

    public void setSelectedDevice(ClingDevice device) {
        selectedDevice = device;
    }

    public RemoteItem getRemoteItem() {
        return remoteItem;
    }

    public void setRemoteItem(RemoteItem remoteItem) {
        this.remoteItem = remoteItem;
    }
}
