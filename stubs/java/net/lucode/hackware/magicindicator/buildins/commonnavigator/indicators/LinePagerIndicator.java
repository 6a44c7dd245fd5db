// Stands in for MagicIndicator's LinePagerIndicator: a line under the selected title (no animation).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight = 6;
    private View title;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    /**
     * Ignored in this stub; the library animates the line's ends with these interpolators.
     */
    public void setStartInterpolator(Interpolator interpolator) {
    }

    public void setEndInterpolator(Interpolator interpolator) {
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    /**
     * Only the first colour is used; the library cycles through them by title index.
     */
    public void setColors(int... colors) {
        if (colors.length > 0)
            paint.setColor(colors[0]);
    }

    @Override
    public void onPageSelected(View title) {
        this.title = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (title == null)
            return;
        float center = (title.getLeft() + title.getRight()) / 2f;
        float half = mode == MODE_EXACTLY ? lineWidth / 2 : title.getWidth() / 2f;
        canvas.drawRect(center - half, getHeight() - lineHeight, center + half, getHeight(), paint);
    }
}
