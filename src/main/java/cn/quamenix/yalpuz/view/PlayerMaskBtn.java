/*
 * Inflates the paywall button layout, sets its text from android:title in the XML and hides the
 * price box. A later setPrice fills the box in.
 */
package cn.quamenix.yalpuz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.quamenix.yalpuz.databinding.ComponentPlayMaskBtnBinding;

/**
 * Button on the paywall box: android:title is its text; the price box shows once a price is set.
 */
public class PlayerMaskBtn extends FrameLayout {
    private final ComponentPlayMaskBtnBinding binding;

    public PlayerMaskBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ComponentPlayMaskBtnBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        binding.componentPlayMaskBtnText.setText(a.getText(0));
        a.recycle();
        // The box starts hidden, so a button that never gets a price shows only its text.
        binding.componentPlayMaskBtnPriceBox.setVisibility(GONE);
    }

    /**
     * Each call overwrites the price text and makes the box visible. Nothing in this class hides
     * it again.
     */
    public void setPrice(String price) {
        binding.componentPlayMaskBtnPriceText.setText(price);
        binding.componentPlayMaskBtnPriceBox.setVisibility(VISIBLE);
    }
}
