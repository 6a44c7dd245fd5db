/*
 * Turns the activity_telep_list layout into a holder of a scroll indicator from the shizhefei
 * indicator library and a ViewPager. Together they are the tab header and the paged content of
 * that screen. inflate builds the tree and passes it to bind. bind checks the indicator first and
 * the pager second, and stops at the first one it cannot find.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quamenix.yalpuz.R;

import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityTelepListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollIndicatorView indicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTelepListBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollIndicatorView indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelepListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_telep_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelepListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // An absent indicator breaks out before the pager is looked up, so only indicator is reported.
    missingId: {
      id = R.id.indicator;
      ScrollIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        missingId = "indicator";
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTelepListBinding((LinearLayout) rootView, indicator, viewPager);
    }
    // For example, with the indicator present and viewPager absent, the message ends in
    // "viewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
