/*
 * Wraps the item_film_collection view tree, rooted in a LinearLayout, and exposes two ImageViews
 * and one UyTextView child as final fields. inflate builds the tree from the layout resource and
 * delegates to bind. bind resolves collection_cover, collection_name and mini_cover in that order
 * and builds the instance only when all three exist.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyTextView;

public final class ItemFilmCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionCover;

  @NonNull
  public final UyTextView collectionName;

  @NonNull
  public final ImageView miniCover;

  private ItemFilmCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectionCover, @NonNull UyTextView collectionName,
      @NonNull ImageView miniCover) {
    this.rootView = rootView;
    this.collectionCover = collectionCover;
    this.collectionName = collectionName;
    this.miniCover = miniCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself, which bind needs as its
    // rootView. The parent, when given, still provides layout parameters for that root.
    View root = inflater.inflate(R.layout.item_film_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmCollectionBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A break out of this labeled block skips the return and falls through to the throw below. The
    // name stored just before the failed lookup becomes the reported ID.
    missingId: {
      missingId = "collectionCover";
      ImageView collectionCover = rootView.findViewById(R.id.collection_cover);
      if (collectionCover == null) {
        break missingId;
      }

      missingId = "collectionName";
      UyTextView collectionName = rootView.findViewById(R.id.collection_name);
      if (collectionName == null) {
        break missingId;
      }

      missingId = "miniCover";
      ImageView miniCover = rootView.findViewById(R.id.mini_cover);
      if (miniCover == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemFilmCollectionBinding((LinearLayout) rootView, collectionCover, collectionName,
          miniCover);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
