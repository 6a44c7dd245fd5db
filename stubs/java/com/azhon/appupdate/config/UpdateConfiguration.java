// Stands in for appupdate's UpdateConfiguration: the update's options.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    public boolean enableLog;
    /**
     * Starts false here, while the library's own default is true; DownloadManager's default
     * configuration sets it to true.
     */
    public boolean jumpInstallPage;
    public int dialogButtonTextColor;
    public boolean showNotification;
    public boolean showBgdToast;
    public boolean forcedUpgrade;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        dialogButtonTextColor = color;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }
}
