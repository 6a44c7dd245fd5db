/*
 * Turns the activity_main layout into a typed holder of its main views: the bottom bar, four tab
 * containers with their text labels, and a content pager. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes it to bind. bind finds each view by
 * id and stores it in a final public field. Callers use these fields and getRoot instead of
 * calling findViewById themselves. Each inflate or bind call returns a new instance, and the only
 * state it holds is the references captured at that moment.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.view.pager.NoScrollViewPager;

import com.zenlevan.uyview.UyTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final UyTextView homeTextCategory;

  @NonNull
  public final UyTextView homeTextCollection;

  @NonNull
  public final UyTextView homeTextHome;

  @NonNull
  public final UyTextView homeTextMe;

  @NonNull
  public final FrameLayout tabCategory;

  @NonNull
  public final FrameLayout tabCollection;

  @NonNull
  public final FrameLayout tabHome;

  @NonNull
  public final FrameLayout tabUser;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull UyTextView homeTextCategory, @NonNull UyTextView homeTextCollection,
      @NonNull UyTextView homeTextHome, @NonNull UyTextView homeTextMe,
      @NonNull FrameLayout tabCategory, @NonNull FrameLayout tabCollection,
      @NonNull FrameLayout tabHome, @NonNull FrameLayout tabUser,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.homeTextCategory = homeTextCategory;
    this.homeTextCollection = homeTextCollection;
    this.homeTextHome = homeTextHome;
    this.homeTextMe = homeTextMe;
    this.tabCategory = tabCategory;
    this.tabCollection = tabCollection;
    this.tabHome = tabHome;
    this.tabUser = tabUser;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gets no parent to size the root from, and the returned tree
    // is left detached. The caller must attach getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and attaching is done separately below. If attachToParent is true, parent must be non-null,
    // otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means inflated and existing trees go through the same lookups and the
    // same failure message.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every lookup breaks out of this labeled block at its first null, so later lookups are
    // skipped and only the first absent view is reported. Falling through to the return means all
    // ten views were found.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        missingId = "bottom";
        break missingId;
      }

      id = R.id.homeTextCategory;
      UyTextView homeTextCategory = rootView.findViewById(id);
      if (homeTextCategory == null) {
        missingId = "homeTextCategory";
        break missingId;
      }

      id = R.id.homeTextCollection;
      UyTextView homeTextCollection = rootView.findViewById(id);
      if (homeTextCollection == null) {
        missingId = "homeTextCollection";
        break missingId;
      }

      id = R.id.homeTextHome;
      UyTextView homeTextHome = rootView.findViewById(id);
      if (homeTextHome == null) {
        missingId = "homeTextHome";
        break missingId;
      }

      id = R.id.homeTextMe;
      UyTextView homeTextMe = rootView.findViewById(id);
      if (homeTextMe == null) {
        missingId = "homeTextMe";
        break missingId;
      }

      // The error text uses the field name, not the resource name. An absent R.id.tab_category is
      // reported as tabCategory.
      id = R.id.tab_category;
      FrameLayout tabCategory = rootView.findViewById(id);
      if (tabCategory == null) {
        missingId = "tabCategory";
        break missingId;
      }

      id = R.id.tab_collection;
      FrameLayout tabCollection = rootView.findViewById(id);
      if (tabCollection == null) {
        missingId = "tabCollection";
        break missingId;
      }

      id = R.id.tab_home;
      FrameLayout tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        missingId = "tabHome";
        break missingId;
      }

      id = R.id.tab_user;
      FrameLayout tabUser = rootView.findViewById(id);
      if (tabUser == null) {
        missingId = "tabUser";
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        missingId = "vpContent";
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given a child view rather than the layout's root.
      return new ActivityMainBinding((LinearLayout) rootView, bottom, homeTextCategory,
          homeTextCollection, homeTextHome, homeTextMe, tabCategory, tabCollection, tabHome,
          tabUser, vpContent);
    }
    // Only reached through a break. For example, if bottom is present but homeTextCategory is
    // absent, the message reads "Missing required view with ID: homeTextCategory".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
