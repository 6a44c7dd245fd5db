/*
 * Wraps the common button layout, a card holding a background container and a text view, in a
 * holder with direct references to both. Callers inflate or bind once, then use the two fields and
 * the card root; no state beyond those references is kept.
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

public final class ComponentCommonBtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout componentCommonBtnBg;

  @NonNull
  public final UyTextView componentCommonBtnText;

  private ComponentCommonBtnBinding(@NonNull CardView rootView,
      @NonNull LinearLayout componentCommonBtnBg, @NonNull UyTextView componentCommonBtnText) {
    this.rootView = rootView;
    this.componentCommonBtnBg = componentCommonBtnBg;
    this.componentCommonBtnText = componentCommonBtnText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCommonBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCommonBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned view the inflated card
    // rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.component_common_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCommonBtnBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first null, so only the earliest missing id is
    // reported; with the background present but the text absent, the message names
    // "componentCommonBtnText".
    missingId: {
      missingId = "componentCommonBtnBg";
      LinearLayout componentCommonBtnBg = rootView.findViewById(R.id.component_common_btn_bg);
      if (componentCommonBtnBg == null) {
        break missingId;
      }

      missingId = "componentCommonBtnText";
      UyTextView componentCommonBtnText = rootView.findViewById(R.id.component_common_btn_text);
      if (componentCommonBtnText == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; another type throws ClassCastException after
      // both lookups have passed.
      return new ComponentCommonBtnBinding((CardView) rootView, componentCommonBtnBg,
          componentCommonBtnText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
