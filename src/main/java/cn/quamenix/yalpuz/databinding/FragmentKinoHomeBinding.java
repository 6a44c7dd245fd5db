/*
 * Binds the fragment_kino_home layout, a LinearLayout root with seven typed children including
 * three RecyclerViews, a ViewPager, a TitleView and a HeaderBar. The inflate overloads create the
 * tree and pass its root to bind, which resolves each id in field order. bind either returns an
 * instance with all seven fields set or throws a NullPointerException naming the first field it
 * could not fill. getRoot hands back the root that was given to bind.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.view.HeaderBar;
import cn.quamenix.yalpuz.view.TitleView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentKinoHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout filmPageRefresh;

  /**
   * filmRecyclerView, filmRecyclerViewIncomplete and homeMenuRecyclerView share one type and
   * differ only by id.
   */
  @NonNull
  public final RecyclerView filmRecyclerView;

  @NonNull
  public final RecyclerView filmRecyclerViewIncomplete;

  @NonNull
  public final TitleView homeKinoNewing;

  @NonNull
  public final RecyclerView homeMenuRecyclerView;

  @NonNull
  public final HeaderBar kinoHomeHeader;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, so no field can be null.
   */
  private FragmentKinoHomeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout filmPageRefresh, @NonNull RecyclerView filmRecyclerView,
      @NonNull RecyclerView filmRecyclerViewIncomplete, @NonNull TitleView homeKinoNewing,
      @NonNull RecyclerView homeMenuRecyclerView, @NonNull HeaderBar kinoHomeHeader,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.filmPageRefresh = filmPageRefresh;
    this.filmRecyclerView = filmRecyclerView;
    this.filmRecyclerViewIncomplete = filmRecyclerViewIncomplete;
    this.homeKinoNewing = homeKinoNewing;
    this.homeMenuRecyclerView = homeMenuRecyclerView;
    this.kinoHomeHeader = kinoHomeHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKinoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKinoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root itself; attached, it would return
    // parent, and bind would search parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_kino_home, parent, false);
    if (attachToParent) {
      // With attachToParent true the root joins parent now, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKinoHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.film_page_refresh;
      missingId = "filmPageRefresh";
      // Lookups follow the field declaration order, which fixes which name is reported when
      // several ids are missing.
      SmartRefreshLayout filmPageRefresh = rootView.findViewById(id);
      if (filmPageRefresh == null) {
        break missingId;
      }

      id = R.id.film_recycler_view;
      missingId = "filmRecyclerView";
      RecyclerView filmRecyclerView = rootView.findViewById(id);
      if (filmRecyclerView == null) {
        break missingId;
      }

      id = R.id.film_recycler_view_incomplete;
      missingId = "filmRecyclerViewIncomplete";
      RecyclerView filmRecyclerViewIncomplete = rootView.findViewById(id);
      if (filmRecyclerViewIncomplete == null) {
        break missingId;
      }

      id = R.id.home_kino_newing;
      missingId = "homeKinoNewing";
      TitleView homeKinoNewing = rootView.findViewById(id);
      if (homeKinoNewing == null) {
        break missingId;
      }

      id = R.id.home_menu_recycler_view;
      missingId = "homeMenuRecyclerView";
      RecyclerView homeMenuRecyclerView = rootView.findViewById(id);
      if (homeMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.kino_home_header;
      missingId = "kinoHomeHeader";
      HeaderBar kinoHomeHeader = rootView.findViewById(id);
      if (kinoHomeHeader == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new FragmentKinoHomeBinding((LinearLayout) rootView, filmPageRefresh, filmRecyclerView,
          filmRecyclerViewIncomplete, homeKinoNewing, homeMenuRecyclerView, kinoHomeHeader,
          viewPager);
    }
    // The message carries missingId, so a missing view_pager reads "Missing required view with ID:
    // viewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
