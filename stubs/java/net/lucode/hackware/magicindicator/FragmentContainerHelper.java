// Stands in for MagicIndicator's FragmentContainerHelper: selects a page on its attached indicators.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        indicators.add(magicIndicator);
    }

    /**
     * smooth is ignored here; the library animates the switch when it is true.
     */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        for (MagicIndicator indicator : indicators)
            indicator.onPageSelected(selectedIndex);
    }
}
