// Stands in for the Lelink SDK's LelinkServiceInfo: a casting receiver known by its name.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private String name;

    public String getName() {
        return name;
    }
}
