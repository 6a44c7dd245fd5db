// Stands in for lib_screen's ClingDevice: a DLNA device known by its friendly name.
package com.yanbo.lib_screen.entity;

public class ClingDevice {
    public static class Details {
        private final String friendlyName;

        Details(String friendlyName) {
            this.friendlyName = friendlyName;
        }

        public String getFriendlyName() {
            return friendlyName;
        }
    }

    public static class Device {
        private final Details details;

        Device(String friendlyName) {
            details = new Details(friendlyName);
        }

        public Details getDetails() {
            return details;
        }
    }

    private final Device device;

    public ClingDevice(String friendlyName) {
        device = new Device(friendlyName);
    }

    public Device getDevice() {
        return device;
    }
}
