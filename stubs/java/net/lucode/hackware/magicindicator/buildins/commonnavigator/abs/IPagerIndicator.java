// Stands in for MagicIndicator's IPagerIndicator: marks the selected title view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    /**
     * Takes the title view; the library's method takes a position.
     */
    void onPageSelected(View title);
}
