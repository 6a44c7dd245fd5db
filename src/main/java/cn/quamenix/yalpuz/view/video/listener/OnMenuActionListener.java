package cn.quamenix.yalpuz.view.video.listener;

/**
 * Choices made in the player menu.
 */
public interface OnMenuActionListener {
    /**
     * PlayerMenuView passes one of its SPEEDS values here, and a row index 0-2 to onZoom and
     * onScale.
     */
    void onSpeed(float speed);

    void onZoom(int model);

    void onScale(int model);

    void onMute(boolean mute);

    void onMirror(boolean mirror);
}
