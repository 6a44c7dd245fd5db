/*
 * Shared helpers for tests that begin at MainActivity. They start the activity and wait for the
 * home data, find a fragment page's view, and read film names and chosen filter titles off the
 * screen. The readers see only attached child views, so callers wait for lists to fill before
 * comparing.
 */
package cn.quamenix.yalpuz;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.quamenix.yalpuz.app.MyApplication;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the tests that start at the launcher screen. */
public abstract class MainScreenTest extends AppTest {
    /**
     * For tests that never pause or destroy the activity; the controller from launchMain is
     * dropped.
     */
    static MainActivity startMain() {
        return launchMain().get();
    }

    /** The launcher screen, started and with the home answer in; its controller ends it. */
    static ActivityController<MainActivity> launchMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // setup alone does not bring the home answer, which arrives later and sets the static
        // MyApplication.home_loaded, so a later start needs the flag reset first.
        waitFor(() -> MyApplication.home_loaded);
        return main;
    }

    /**
     * Returns the view of the first attached fragment of the given type, so it must run after
     * setup; a missing page fails with the class name.
     */
    static View page(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads film_name from attached rows only, in screen order.
     */
    static List<String> films(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.film_name)).getText().toString());
        }
        return names;
    }

    /**
     * Collects SimplePagerTitleView instances depth first in layout order; any other leaf view
     * adds nothing.
     */
    static List<TextView> titles(View view) {
        List<TextView> titles = new ArrayList<>();
        if (view instanceof SimplePagerTitleView) {
            titles.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titles.addAll(titles(((ViewGroup) view).getChildAt(i)));
            }
        }
        return titles;
    }

    /** The chosen title of each category filter row (flag, region, category), in the selected colour. */
    static List<String> chosen(View cat) {
        List<String> chosen = new ArrayList<>();
        for (int row : new int[]{R.id.magicindicator_flag, R.id.magicindicator_region, R.id.magicindicator_category}) {
            for (TextView title : titles(cat.findViewById(row))) {
                // A title counts as chosen only by its text colour, so a row adds one entry per
                // selected title, giving for example All, All, Cartoon.
                if (title.getCurrentTextColor() == Color.parseColor("#e94220")) {
                    chosen.add(title.getText().toString());
                }
            }
        }
        return chosen;
    }
}
