/*
 * Inflates the item_vip_price layout, or wraps a view already inflated from it, and hands back
 * typed references to its CardView root and three child views so callers need not look them up by
 * ID. Both inflate overloads end in bind. bind resolves each child in a fixed order and either
 * builds the holder or throws, naming the first child it could not find. The holder keeps nothing
 * but these final references, so one instance per inflated view is enough.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyTextView;

public final class ItemVipPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UyTextView dayname;

  @NonNull
  public final LinearLayout itemBox;

  @NonNull
  public final UyTextView tvPrice;

  private ItemVipPriceBinding(@NonNull CardView rootView, @NonNull UyTextView dayname,
      @NonNull LinearLayout itemBox, @NonNull UyTextView tvPrice) {
    this.rootView = rootView;
    this.dayname = dayname;
    this.itemBox = itemBox;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is left to the explicit addView below, so the view is inflated once and added at most once.
    View root = inflater.inflate(R.layout.item_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPriceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block acts as an early exit: each failed lookup records the field name and
    // breaks out to the throw, so only the first missing child is reported. For example, if
    // item_box is absent, the message ends in "itemBox" and tv_price is never searched.
    missingId: {
      id = R.id.dayname;
      UyTextView dayname = rootView.findViewById(id);
      if (dayname == null) {
        missingId = "dayname";
        break missingId;
      }

      id = R.id.item_box;
      LinearLayout itemBox = rootView.findViewById(id);
      if (itemBox == null) {
        missingId = "itemBox";
        break missingId;
      }

      id = R.id.tv_price;
      UyTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root type fails here with
      // ClassCastException rather than with the NullPointerException below.
      return new ItemVipPriceBinding((CardView) rootView, dayname, itemBox, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
