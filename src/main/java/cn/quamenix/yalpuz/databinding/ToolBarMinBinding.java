/*
 * Binds the tool_bar_min layout: a FrameLayout root with three images and a title text view. It
 * looks up the same four IDs as ToolBarBinding but reads them from a different layout resource.
 * The two layouts can therefore differ in arrangement while exposing identically named fields.
 * inflate hands the view to bind. bind either returns the holder or throws, naming the first child
 * it could not find.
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

public final class ToolBarMinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final ImageView toolBarImg;

  private ToolBarMinBinding(@NonNull FrameLayout rootView, @NonNull ImageView gradientImg,
      @NonNull ImageView pageBack, @NonNull UyTextView pageTitle, @NonNull ImageView toolBarImg) {
    this.rootView = rootView;
    this.gradientImg = gradientImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.toolBarImg = toolBarImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated from tool_bar_min, not tool_bar; that resource is the only difference
    // from ToolBarBinding's inflate path. Attachment still happens only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.tool_bar_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarMinBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The order is the same as in ToolBarBinding: gradient_img, page_back, page_title,
    // tool_bar_img. Each lookup searches the whole tree under rootView, and the first null decides
    // the reported name.
    missingId: {
      id = R.id.gradient_img;
      ImageView gradientImg = rootView.findViewById(id);
      if (gradientImg == null) {
        missingId = "gradientImg";
        break missingId;
      }

      id = R.id.page_back;
      ImageView pageBack = rootView.findViewById(id);
      if (pageBack == null) {
        missingId = "pageBack";
        break missingId;
      }

      id = R.id.page_title;
      UyTextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        missingId = "pageTitle";
        break missingId;
      }

      id = R.id.tool_bar_img;
      ImageView toolBarImg = rootView.findViewById(id);
      if (toolBarImg == null) {
        missingId = "toolBarImg";
        break missingId;
      }

      // The cast requires tool_bar_min to have a FrameLayout root. A layout with another root type
      // throws ClassCastException here after all four lookups have succeeded.
      return new ToolBarMinBinding((FrameLayout) rootView, gradientImg, pageBack, pageTitle,
          toolBarImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
