// Stands in for iplayer's ControlToolBarView: back, cast, window and menu buttons along the top.
package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ControlToolBarView extends LinearLayout {
    public interface OnToolBarActionListener {
        void onBack();

        void onTv();

        void onWindow();

        void onMenu();
    }

    private final ImageView back, tv, window, menu;
    private OnToolBarActionListener listener;

    public ControlToolBarView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        back = button(android.R.drawable.ic_menu_revert, 0);
        addView(new View(context), new LayoutParams(0, 1, 1));
        tv = button(android.R.drawable.ic_menu_slideshow, 1);
        window = button(android.R.drawable.ic_menu_crop, 2);
        menu = button(android.R.drawable.ic_menu_more, 3);
    }

    private ImageView button(int icon, int action) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        view.setOnClickListener(v -> {
            if (listener == null)
                return;
            if (action == 0)
                listener.onBack();
            else if (action == 1)
                listener.onTv();
            else if (action == 2)
                listener.onWindow();
            else
                listener.onMenu();
        });
        addView(view);
        return view;
    }

    public void setTarget(String target) {
        setTag(target);
    }

    public void showBack(boolean show) {
        back.setVisibility(show ? VISIBLE : GONE);
    }

    public void showMenus(boolean showTv, boolean showWindow, boolean showMenu) {
        tv.setVisibility(showTv ? VISIBLE : GONE);
        window.setVisibility(showWindow ? VISIBLE : GONE);
        menu.setVisibility(showMenu ? VISIBLE : GONE);
    }

    public void setOnToolBarActionListener(OnToolBarActionListener listener) {
        this.listener = listener;
    }
}
