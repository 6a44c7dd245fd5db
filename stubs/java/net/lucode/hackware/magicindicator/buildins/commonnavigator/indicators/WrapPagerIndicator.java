// Stands in for MagicIndicator's WrapPagerIndicator: a rounded fill behind the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View title;

    public WrapPagerIndicator(Context context) {
        super(context);
    }

    public void setFillColor(int color) {
        paint.setColor(color);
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
        float pad = UIUtil.dip2px(getContext(), 6);
        float top = pad, bottom = getHeight() - pad;
        float radius = (bottom - top) / 2;
        // The fill spans the whole title view, while the library wraps it around the title's text
        // plus padding.
        canvas.drawRoundRect(title.getLeft(), top, title.getRight(), bottom, radius, radius, paint);
    }
}
