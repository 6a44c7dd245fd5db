package cn.quamenix.yalpuz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image of the popup ad dialog (dialog_popup).
 */
public class PopUpImageView extends ImageView {

    /**
     * Adds no behaviour: a plain ImageView under its own name for the layout.
     */
    public PopUpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
