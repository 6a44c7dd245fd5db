/*
 * Binds the fragment_kino_my layout, whose LinearLayout root holds a SmartRefreshLayout, a
 * RecyclerView and three LinearLayouts, to final fields. inflate builds the tree and optionally
 * attaches it before bind looks up each child by id. bind stops at the first absent id and throws,
 * so a returned instance has all five children.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentKinoMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout filmPageRefresh;

  @NonNull
  public final RecyclerView filmRecyclerView;

  /**
   * myLike, myPreview and trashMyview are all LinearLayouts, so only their ids keep them apart.
   */
  @NonNull
  public final LinearLayout myLike;

  @NonNull
  public final LinearLayout myPreview;

  @NonNull
  public final LinearLayout trashMyview;

  /**
   * Private so the non-null fields can only be set by bind.
   */
  private FragmentKinoMyBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout filmPageRefresh, @NonNull RecyclerView filmRecyclerView,
      @NonNull LinearLayout myLike, @NonNull LinearLayout myPreview,
      @NonNull LinearLayout trashMyview) {
    this.rootView = rootView;
    this.filmPageRefresh = filmPageRefresh;
    this.filmRecyclerView = filmRecyclerView;
    this.myLike = myLike;
    this.myPreview = myPreview;
    this.trashMyview = trashMyview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKinoMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKinoMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_kino_my, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKinoMyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // id and missingId are updated before each lookup, so a break leaves the matching field name
      // behind.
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

      id = R.id.my_like;
      missingId = "myLike";
      LinearLayout myLike = rootView.findViewById(id);
      if (myLike == null) {
        break missingId;
      }

      id = R.id.my_preview;
      missingId = "myPreview";
      LinearLayout myPreview = rootView.findViewById(id);
      if (myPreview == null) {
        break missingId;
      }

      id = R.id.trash_myview;
      missingId = "trashMyview";
      LinearLayout trashMyview = rootView.findViewById(id);
      if (trashMyview == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentKinoMyBinding((LinearLayout) rootView, filmPageRefresh, filmRecyclerView,
          myLike, myPreview, trashMyview);
    }
    // Example: with trash_myview absent but the other four present, the first four checks pass and
    // the message names "trashMyview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
