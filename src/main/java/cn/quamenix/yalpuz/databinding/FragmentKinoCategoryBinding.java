/*
 * Wraps the fragment_kino_category layout, a LinearLayout root with seven children held in final
 * fields: a LinearLayout, a SmartRefreshLayout, a RecyclerView, a HeaderBar and three
 * MagicIndicator views. inflate builds the tree detached, optionally adds it to parent and hands
 * its root to bind; bind can also be called on a tree inflated elsewhere. Lookups run in field
 * order and stop at the first absent id, so after bind returns every field refers to a view found
 * under the root.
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

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.view.HeaderBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentKinoCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discoverBox;

  @NonNull
  public final SmartRefreshLayout filmPageRefresh;

  @NonNull
  public final RecyclerView filmRecyclerView;

  @NonNull
  public final HeaderBar kinoHomeHeader;

  /**
   * The three MagicIndicator fields share a type and are told apart only by id, so swapping two of
   * their ids in the layout would still bind without any error.
   */
  @NonNull
  public final MagicIndicator magicindicatorCategory;

  @NonNull
  public final MagicIndicator magicindicatorFlag;

  @NonNull
  public final MagicIndicator magicindicatorRegion;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private FragmentKinoCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discoverBox, @NonNull SmartRefreshLayout filmPageRefresh,
      @NonNull RecyclerView filmRecyclerView, @NonNull HeaderBar kinoHomeHeader,
      @NonNull MagicIndicator magicindicatorCategory, @NonNull MagicIndicator magicindicatorFlag,
      @NonNull MagicIndicator magicindicatorRegion) {
    this.rootView = rootView;
    this.discoverBox = discoverBox;
    this.filmPageRefresh = filmPageRefresh;
    this.filmRecyclerView = filmRecyclerView;
    this.kinoHomeHeader = kinoHomeHeader;
    this.magicindicatorCategory = magicindicatorCategory;
    this.magicindicatorFlag = magicindicatorFlag;
    this.magicindicatorRegion = magicindicatorRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKinoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the root gets no layout params from a parent and the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKinoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root, not parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.fragment_kino_category, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before any binding takes place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKinoCategoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.discover_box;
      missingId = "discoverBox";
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth; the result is the first view found with that id.
      LinearLayout discoverBox = rootView.findViewById(id);
      if (discoverBox == null) {
        break missingId;
      }

      id = R.id.film_page_refresh;
      missingId = "filmPageRefresh";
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

      id = R.id.kino_home_header;
      missingId = "kinoHomeHeader";
      HeaderBar kinoHomeHeader = rootView.findViewById(id);
      if (kinoHomeHeader == null) {
        break missingId;
      }

      id = R.id.magicindicator_category;
      missingId = "magicindicatorCategory";
      MagicIndicator magicindicatorCategory = rootView.findViewById(id);
      if (magicindicatorCategory == null) {
        break missingId;
      }

      id = R.id.magicindicator_flag;
      missingId = "magicindicatorFlag";
      MagicIndicator magicindicatorFlag = rootView.findViewById(id);
      if (magicindicatorFlag == null) {
        break missingId;
      }

      id = R.id.magicindicator_region;
      missingId = "magicindicatorRegion";
      MagicIndicator magicindicatorRegion = rootView.findViewById(id);
      if (magicindicatorRegion == null) {
        break missingId;
      }

      // All seven views are non-null here; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new FragmentKinoCategoryBinding((LinearLayout) rootView, discoverBox, filmPageRefresh,
          filmRecyclerView, kinoHomeHeader, magicindicatorCategory, magicindicatorFlag,
          magicindicatorRegion);
    }
    // Only the first missing view is reported: with both magicindicator_flag and
    // magicindicator_region absent, the block breaks at the flag check and the message names
    // "magicindicatorFlag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
