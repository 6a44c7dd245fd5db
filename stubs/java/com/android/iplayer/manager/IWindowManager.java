// Stands in for iplayer's IWindowManager (no floating window is opened here).
package com.android.iplayer.manager;

public class IWindowManager {
    private static final IWindowManager INSTANCE = new IWindowManager();

    public static IWindowManager getInstance() {
        return INSTANCE;
    }

    public void setCoustomParams(Object params) {
    }
}
