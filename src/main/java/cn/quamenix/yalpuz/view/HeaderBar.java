/*
 * Inflates the header layout into this frame and fills it from two framework attributes read in
 * the XML: an optional right-hand icon and a title. A caller can attach one click action to the
 * icon; setting another replaces the first.
 */
package cn.quamenix.yalpuz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.quamenix.yalpuz.databinding.ComponentHeaderbarBinding;

/**
 * Page header: android:title is the title, android:icon the right icon (hidden without one).
 */
public class HeaderBar extends FrameLayout {
    private final ComponentHeaderbarBinding binding;

    public interface OnRightIconClickListener {
        void onClick();
    }

    public HeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ComponentHeaderbarBinding.inflate(LayoutInflater.from(context), this, true);
        // framework attrs, in ascending id order as obtainStyledAttributes needs
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.icon, android.R.attr.title});
        // Indexes follow the order of the attribute array, so 0 is the icon and 1 the title.
        Drawable icon = a.getDrawable(0);
        binding.componentHeaderRightIcon.setImageDrawable(icon);
        // Without an icon, GONE rather than INVISIBLE frees the icon's space in the layout.
        binding.componentHeaderRightIcon.setVisibility(icon == null ? GONE : VISIBLE);
        binding.componentHeaderTitle.setText(a.getText(1));
        a.recycle();
    }

    public void setOnRightIconClickListener(OnRightIconClickListener listener) {
        // The view keeps one click listener, so each call replaces the action set before.
        binding.componentHeaderRightIcon.setOnClickListener(v -> listener.onClick());
    }
}
