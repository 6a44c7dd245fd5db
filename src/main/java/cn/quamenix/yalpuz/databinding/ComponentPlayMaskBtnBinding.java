/*
 * Exposes the views of a play-mask button card: a background container, a price box with its price
 * text, and the main label. Creation flows from inflate to bind, which checks the four children in
 * a fixed order. bind either returns a fully populated holder or throws naming the first absent
 * child. The price box and its text are separate fields, so each can be reached on its own.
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

public final class ComponentPlayMaskBtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout componentPlayMaskBtnBg;

  @NonNull
  public final LinearLayout componentPlayMaskBtnPriceBox;

  @NonNull
  public final UyTextView componentPlayMaskBtnPriceText;

  @NonNull
  public final UyTextView componentPlayMaskBtnText;

  private ComponentPlayMaskBtnBinding(@NonNull CardView rootView,
      @NonNull LinearLayout componentPlayMaskBtnBg,
      @NonNull LinearLayout componentPlayMaskBtnPriceBox,
      @NonNull UyTextView componentPlayMaskBtnPriceText,
      @NonNull UyTextView componentPlayMaskBtnText) {
    this.rootView = rootView;
    this.componentPlayMaskBtnBg = componentPlayMaskBtnBg;
    this.componentPlayMaskBtnPriceBox = componentPlayMaskBtnPriceBox;
    this.componentPlayMaskBtnPriceText = componentPlayMaskBtnPriceText;
    this.componentPlayMaskBtnText = componentPlayMaskBtnText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPlayMaskBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; even when not attaching, the parent is
   * used by the inflater for the root's layout parameters.
   */
  @NonNull
  public static ComponentPlayMaskBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_play_mask_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPlayMaskBtnBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned just before each search so the throw below reports the view that
    // failed; if only the background is found, it names "componentPlayMaskBtnPriceBox".
    missingId: {
      missingId = "componentPlayMaskBtnBg";
      LinearLayout componentPlayMaskBtnBg = rootView.findViewById(R.id.component_play_mask_btn_bg);
      if (componentPlayMaskBtnBg == null) {
        break missingId;
      }

      missingId = "componentPlayMaskBtnPriceBox";
      LinearLayout componentPlayMaskBtnPriceBox =
          rootView.findViewById(R.id.component_play_mask_btn_price_box);
      if (componentPlayMaskBtnPriceBox == null) {
        break missingId;
      }

      missingId = "componentPlayMaskBtnPriceText";
      UyTextView componentPlayMaskBtnPriceText =
          rootView.findViewById(R.id.component_play_mask_btn_price_text);
      if (componentPlayMaskBtnPriceText == null) {
        break missingId;
      }

      missingId = "componentPlayMaskBtnText";
      UyTextView componentPlayMaskBtnText =
          rootView.findViewById(R.id.component_play_mask_btn_text);
      if (componentPlayMaskBtnText == null) {
        break missingId;
      }

      return new ComponentPlayMaskBtnBinding((CardView) rootView, componentPlayMaskBtnBg,
          componentPlayMaskBtnPriceBox, componentPlayMaskBtnPriceText, componentPlayMaskBtnText);
    }
    // Reached only through a break; a complete layout returns from inside the block and never gets
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
