/*
 * Wraps the item_list view tree, a FrameLayout root holding one UyTextView exposed as nameTv.
 * inflate builds the tree from the resource and delegates to bind, which looks up name_tv and
 * builds the binding only if it exists.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyTextView;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UyTextView nameTv;

  private ItemListBinding(@NonNull FrameLayout rootView, @NonNull UyTextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives back the FrameLayout root that bind expects; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "nameTv";
      UyTextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type fails the cast.
      return new ItemListBinding((FrameLayout) rootView, nameTv);
    }
    // Only reached after a failed lookup, so the message always names nameTv here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
