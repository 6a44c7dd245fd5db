package cn.quamenix.yalpuz.utils;

import android.view.View;

// Holds the view whose visibility it governs; callers only construct it.
public class ViewVisibilityOrGone {
    /**
     * Set only by the constructor, one instance per view.
     */
    private final View view;

    public ViewVisibilityOrGone(View view) {
        this.view = view;
    }
}
