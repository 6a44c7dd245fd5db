/*
 * Inflates a list-row layout and fills its icon, title and small title from framework attributes
 * in the XML.
 */
package cn.quamenix.yalpuz.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.quamenix.yalpuz.databinding.ComponentItemListBinding;

/**
 * List entry: android:icon, android:title and android:summary (the small title).
 */
public class ComponentItem extends FrameLayout {

    public ComponentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        ComponentItemListBinding binding = ComponentItemListBinding.inflate(LayoutInflater.from(context), this, true);
        // framework attrs, in ascending id order as obtainStyledAttributes needs
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.icon, android.R.attr.title, android.R.attr.summary});
        // Indexes follow the array: 0 icon, 1 title, 2 summary.
        Drawable icon = a.getDrawable(0);
        // Without android:icon the image view is left untouched, so whatever the layout sets stays
        // in place.
        if (icon != null)
            binding.componentItemListIcon.setImageDrawable(icon);
        binding.componentItemListTitle.setText(a.getText(1));
        // android:summary feeds the smaller text line. A missing attribute gives null and leaves
        // the line empty.
        binding.componentItemListSmallTitle.setText(a.getText(2));
        a.recycle();
    }
}
