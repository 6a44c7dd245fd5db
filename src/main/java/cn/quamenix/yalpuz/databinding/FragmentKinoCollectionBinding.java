/*
 * Binds the fragment_kino_collection layout, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a HeaderBar, to final fields. inflate creates the tree detached from any
 * parent, adds it when asked and then calls bind, which checks the three ids in turn and throws on
 * the first one it cannot find.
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

public final class FragmentKinoCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final SmartRefreshLayout filmPageRefresh;

  @NonNull
  public final HeaderBar kinoHomeHeader;

  /**
   * Only reachable through bind, so each field has already passed a null check.
   */
  private FragmentKinoCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collectionRecyclerView, @NonNull SmartRefreshLayout filmPageRefresh,
      @NonNull HeaderBar kinoHomeHeader) {
    this.rootView = rootView;
    this.collectionRecyclerView = collectionRecyclerView;
    this.filmPageRefresh = filmPageRefresh;
    this.kinoHomeHeader = kinoHomeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKinoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKinoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below so that bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_kino_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKinoCollectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.collection_recycler_view;
      missingId = "collectionRecyclerView";
      // The assignment casts the found view to RecyclerView; a view with this id but of another
      // type throws ClassCastException instead of breaking out.
      RecyclerView collectionRecyclerView = rootView.findViewById(id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.film_page_refresh;
      missingId = "filmPageRefresh";
      SmartRefreshLayout filmPageRefresh = rootView.findViewById(id);
      if (filmPageRefresh == null) {
        break missingId;
      }

      id = R.id.kino_home_header;
      missingId = "kinoHomeHeader";
      HeaderBar kinoHomeHeader = rootView.findViewById(id);
      if (kinoHomeHeader == null) {
        break missingId;
      }

      return new FragmentKinoCollectionBinding((LinearLayout) rootView, collectionRecyclerView,
          filmPageRefresh, kinoHomeHeader);
    }
    // Example: a layout without kino_home_header gives "Missing required view with ID:
    // kinoHomeHeader".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
