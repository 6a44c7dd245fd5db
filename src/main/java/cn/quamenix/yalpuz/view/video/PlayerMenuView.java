/*
 * Builds the player menu from three rows of text views: five speeds, three zoom models and three
 * scale models. A tap on an entry recolours its row so only that entry has the accent colour, then
 * tells the listener the value. The constructor marks the starting entries without calling the
 * listener. The listener must be set before the first tap, because the taps call it without a
 * check.
 */
package cn.quamenix.yalpuz.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.databinding.VideoMenuViewBinding;
import cn.quamenix.yalpuz.view.video.listener.OnMenuActionListener;

/**
 * Player menu rows: speed (five speeds), zoom model 0-2 and scale 0-2; the chosen entry of each
 * row is shown in the accent colour.
 */
public class PlayerMenuView extends FrameLayout {
    /**
     * One value per speed view, matched by index. A label is the float plus "X", so 1.25f shows as
     * 1.25X and 1.0f as 1.0X.
     */
    private static final float[] SPEEDS = {0.5f, 1.0f, 1.25f, 1.5f, 2.0f};
    private OnMenuActionListener listener;
    private final int normalColor;
    private final int selectColor;

    public PlayerMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        VideoMenuViewBinding binding = VideoMenuViewBinding.inflate(LayoutInflater.from(context), this, true);
        TextView[] speeds = {binding.menuSpeed1, binding.menuSpeed2, binding.menuSpeed3, binding.menuSpeed4, binding.menuSpeed5};
        TextView[] zooms = {binding.menuZoom1, binding.menuZoom2, binding.menuZoom3};
        TextView[] scales = {binding.menuScale1, binding.menuScale2, binding.menuScale3};
        // Read from the layout before any selection recolours it, so it is the unselected colour.
        normalColor = speeds[0].getCurrentTextColor();
        selectColor = getResources().getColor(R.color.colorAccent);
        for (int i = 0; i < speeds.length; i++) {
            // A per-iteration copy, because the lambda needs an effectively final value.
            float speed = SPEEDS[i];
            speeds[i].setText(speed + "X");
            speeds[i].setOnClickListener(v -> {
                // Highlight first, then notify, so the row already shows the choice when the
                // listener acts.
                select(speeds, (TextView) v);
                listener.onSpeed(speed);
            });
        }
        for (int i = 0; i < zooms.length; i++) {
            // The same index 0 to 2 serves as both zoom and scale model. The loop runs over
            // zooms.length, which matches the three scale views.
            int model = i;
            zooms[i].setOnClickListener(v -> {
                select(zooms, (TextView) v);
                listener.onZoom(model);
            });
            scales[i].setOnClickListener(v -> {
                select(scales, (TextView) v);
                listener.onScale(model);
            });
        }
        // the player starts at speed 1.0 and zoom model 0
        select(speeds, speeds[1]);
        select(zooms, zooms[0]);
        // None of these three calls notify the listener.
        select(scales, scales[0]);
    }

    public void setOnMenuActionListener(OnMenuActionListener listener) {
        this.listener = listener;
    }

    /**
     * Colours every item in the row: the chosen one gets selectColor and all others get
     * normalColor. A row then has at most one highlighted entry.
     */
    private void select(TextView[] row, TextView chosen) {
        for (TextView item : row)
            item.setTextColor(item == chosen ? selectColor : normalColor);
    }
}
