/*
 * Holds typed references to the header bar layout: a back image, a right-hand icon, a title text
 * and two further images under a LinearLayout root. inflate builds the view tree and defers to
 * bind, which resolves all five children before constructing the holder, so a returned binding
 * never has a null field. Callers set content and handlers through these fields and place getRoot
 * in their screen.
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

public final class ComponentHeaderbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView componentBack;

  @NonNull
  public final ImageView componentHeaderRightIcon;

  @NonNull
  public final UyTextView componentHeaderTitle;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView toolBarImg;

  /**
   * Private so every instance comes from bind, after all five lookups have succeeded.
   */
  private ComponentHeaderbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView componentBack, @NonNull ImageView componentHeaderRightIcon,
      @NonNull UyTextView componentHeaderTitle, @NonNull ImageView gradientImg,
      @NonNull ImageView toolBarImg) {
    this.rootView = rootView;
    this.componentBack = componentBack;
    this.componentHeaderRightIcon = componentHeaderRightIcon;
    this.componentHeaderTitle = componentHeaderTitle;
    this.gradientImg = gradientImg;
    this.toolBarImg = toolBarImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentHeaderbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and leaves the root detached; the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHeaderbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_headerbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentHeaderbarBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block stands in for nested ifs: any null lookup breaks out to the throw with
    // missingId still naming that field, and only a complete run reaches the return.
    missingId: {
      missingId = "componentBack";
      ImageView componentBack = rootView.findViewById(R.id.component_back);
      if (componentBack == null) {
        break missingId;
      }

      missingId = "componentHeaderRightIcon";
      ImageView componentHeaderRightIcon = rootView.findViewById(R.id.component_header_right_icon);
      if (componentHeaderRightIcon == null) {
        break missingId;
      }

      missingId = "componentHeaderTitle";
      UyTextView componentHeaderTitle = rootView.findViewById(R.id.component_header_title);
      if (componentHeaderTitle == null) {
        break missingId;
      }

      missingId = "gradientImg";
      ImageView gradientImg = rootView.findViewById(R.id.gradient_img);
      if (gradientImg == null) {
        break missingId;
      }

      missingId = "toolBarImg";
      ImageView toolBarImg = rootView.findViewById(R.id.tool_bar_img);
      if (toolBarImg == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; passing a child view or another layout
      // type throws ClassCastException here even though every lookup passed.
      return new ComponentHeaderbarBinding((LinearLayout) rootView, componentBack,
          componentHeaderRightIcon, componentHeaderTitle, gradientImg, toolBarImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
