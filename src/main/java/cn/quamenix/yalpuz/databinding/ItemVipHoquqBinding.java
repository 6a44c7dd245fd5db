/*
 * Wraps the item_vip_hoquq view tree, a FrameLayout root holding one UyTextView exposed as
 * itemHoquqName. Both inflate overloads end in bind, which looks up item_hoquq_name and throws a
 * NullPointerException naming the field if it is absent.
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

public final class ItemVipHoquqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UyTextView itemHoquqName;

  private ItemVipHoquqBinding(@NonNull FrameLayout rootView,
      @NonNull UyTextView itemHoquqName) {
    this.rootView = rootView;
    this.itemHoquqName = itemHoquqName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipHoquqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's parent layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipHoquqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the FrameLayout root as the returned view; attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_hoquq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHoquqBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "itemHoquqName";
      UyTextView itemHoquqName = rootView.findViewById(R.id.item_hoquq_name);
      if (itemHoquqName == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException
      // here.
      return new ItemVipHoquqBinding((FrameLayout) rootView, itemHoquqName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
