/*
 * Turns the activity_my_favorite layout into a holder of three views: an error box, a favorites
 * RecyclerView and a pull-to-refresh container. inflate builds the tree and passes it to bind.
 * bind looks the views up by id in order and fails with a NullPointerException that names the
 * first absent one. getRoot exposes the root LinearLayout itself.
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

public final class ActivityMyFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errBox;

  @NonNull
  public final RecyclerView favoriteRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutFavorite;

  private ActivityMyFavoriteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errBox,
      @NonNull RecyclerView favoriteRecyclerView,
      @NonNull SmartRefreshLayout refreshLayoutFavorite) {
    this.rootView = rootView;
    this.errBox = errBox;
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.refreshLayoutFavorite = refreshLayoutFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_my_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavoriteBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A break out of this block skips the remaining lookups, so at most one missing view is named.
    missingId: {
      id = R.id.err_box;
      LinearLayout errBox = rootView.findViewById(id);
      if (errBox == null) {
        missingId = "errBox";
        break missingId;
      }

      id = R.id.favorite_recycler_view;
      RecyclerView favoriteRecyclerView = rootView.findViewById(id);
      if (favoriteRecyclerView == null) {
        missingId = "favoriteRecyclerView";
        break missingId;
      }

      // The id refreshLayout_favorite mixes camel case and an underscore. It is still reported
      // under the field name refreshLayoutFavorite.
      id = R.id.refreshLayout_favorite;
      SmartRefreshLayout refreshLayoutFavorite = rootView.findViewById(id);
      if (refreshLayoutFavorite == null) {
        missingId = "refreshLayoutFavorite";
        break missingId;
      }

      // This line runs only after all three views were found. It fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityMyFavoriteBinding((LinearLayout) rootView, errBox, favoriteRecyclerView,
          refreshLayoutFavorite);
    }
    // For example, if err_box is absent the message is "Missing required view with ID: errBox",
    // and the other two lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
