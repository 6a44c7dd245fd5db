// Stands in for lib_screen's RemoteItem: the media sent to a DLNA device.
package com.yanbo.lib_screen.entity;

public class RemoteItem {
    private final String title;

    public RemoteItem(String title, String id, String creator, long size, String duration, String resolution, String url) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
