/*
 * Wraps the item_tv_list view tree, a FrameLayout root holding an ImageView and a UyTextView.
 * inflate builds the tree from the resource and delegates to bind, which looks up ic_tv_item and
 * then tv_name and builds the binding only when both exist.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyTextView;

public final class ItemTvListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icTvItem;

  @NonNull
  public final UyTextView tvName;

  private ItemTvListBinding(@NonNull FrameLayout rootView, @NonNull ImageView icTvItem,
      @NonNull UyTextView tvName) {
    this.rootView = rootView;
    this.icTvItem = icTvItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, because attach is false; a true
    // attachToParent then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_tv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // If ic_tv_item is missing, the search stops there and tv_name is never looked up; the message
    // then ends in "icTvItem".
    missingId: {
      missingId = "icTvItem";
      ImageView icTvItem = rootView.findViewById(R.id.ic_tv_item);
      if (icTvItem == null) {
        break missingId;
      }

      missingId = "tvName";
      UyTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Requires the bound root to be a FrameLayout.
      return new ItemTvListBinding((FrameLayout) rootView, icTvItem, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
