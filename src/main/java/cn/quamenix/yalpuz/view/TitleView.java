/*
 * Inflates a two-text layout and fills each part from a framework attribute in the XML.
 */
package cn.quamenix.yalpuz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.quamenix.yalpuz.databinding.ComponentTitleBinding;

/**
 * Section title in two parts: android:title first, android:summary last.
 */
public class TitleView extends FrameLayout {

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ComponentTitleBinding binding = ComponentTitleBinding.inflate(LayoutInflater.from(context), this, true);
        // Index 0 is title and 1 is summary, in array order. A missing attribute gives null, which
        // leaves that text empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title, android.R.attr.summary});
        binding.textFirst.setText(a.getText(0));
        binding.textLast.setText(a.getText(1));
        a.recycle();
    }
}
