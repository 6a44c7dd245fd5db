// Stands in for the shizhefei indicator library's ScrollIndicatorView (a plain view).
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScrollIndicatorView extends View {
    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
