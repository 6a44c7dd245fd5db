/*
 * Gives typed access to a list item layout: a leading icon, a title and a smaller title, a
 * trailing back icon, a background container and a bottom line. The inflate path and bind share
 * one rule: each of the six ids must resolve under the root, or no binding is produced. The fields
 * are final and public, so one binding can be kept and its views reused without searching again.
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

public final class ComponentItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView componentItemListBackIcon;

  @NonNull
  public final LinearLayout componentItemListBg;

  @NonNull
  public final LinearLayout componentItemListBottomLine;

  @NonNull
  public final ImageView componentItemListIcon;

  @NonNull
  public final UyTextView componentItemListSmallTitle;

  @NonNull
  public final UyTextView componentItemListTitle;

  /**
   * Arguments arrive in the order bind looks them up, which is alphabetical by field name; adding
   * a view means extending the fields, this constructor and bind together.
   */
  private ComponentItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView componentItemListBackIcon, @NonNull LinearLayout componentItemListBg,
      @NonNull LinearLayout componentItemListBottomLine, @NonNull ImageView componentItemListIcon,
      @NonNull UyTextView componentItemListSmallTitle, @NonNull UyTextView componentItemListTitle) {
    this.rootView = rootView;
    this.componentItemListBackIcon = componentItemListBackIcon;
    this.componentItemListBg = componentItemListBg;
    this.componentItemListBottomLine = componentItemListBottomLine;
    this.componentItemListIcon = componentItemListIcon;
    this.componentItemListSmallTitle = componentItemListSmallTitle;
    this.componentItemListTitle = componentItemListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflation keeps the inflated LinearLayout as the value passed to
    // bind; letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.component_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Six lookups run in order; if component_item_list_icon is missing, the first three succeed,
      // the fourth returns null, and the error reads "Missing required view with ID:
      // componentItemListIcon" with both title lookups skipped.
      missingId = "componentItemListBackIcon";
      ImageView componentItemListBackIcon =
          rootView.findViewById(R.id.component_item_list_back_icon);
      if (componentItemListBackIcon == null) {
        break missingId;
      }

      missingId = "componentItemListBg";
      LinearLayout componentItemListBg = rootView.findViewById(R.id.component_item_list_bg);
      if (componentItemListBg == null) {
        break missingId;
      }

      missingId = "componentItemListBottomLine";
      LinearLayout componentItemListBottomLine =
          rootView.findViewById(R.id.component_item_list_bottom_line);
      if (componentItemListBottomLine == null) {
        break missingId;
      }

      missingId = "componentItemListIcon";
      ImageView componentItemListIcon = rootView.findViewById(R.id.component_item_list_icon);
      if (componentItemListIcon == null) {
        break missingId;
      }

      missingId = "componentItemListSmallTitle";
      UyTextView componentItemListSmallTitle =
          rootView.findViewById(R.id.component_item_list_small_title);
      if (componentItemListSmallTitle == null) {
        break missingId;
      }

      missingId = "componentItemListTitle";
      UyTextView componentItemListTitle = rootView.findViewById(R.id.component_item_list_title);
      if (componentItemListTitle == null) {
        break missingId;
      }

      return new ComponentItemListBinding((LinearLayout) rootView, componentItemListBackIcon,
          componentItemListBg, componentItemListBottomLine, componentItemListIcon,
          componentItemListSmallTitle, componentItemListTitle);
    }
    // The message carries the field name, not the resource name, so it must be mapped back to the
    // underscored id when searching the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
