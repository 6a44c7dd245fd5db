/*
 * Binds the tool_bar layout: a FrameLayout root with three images and a title text view. inflate
 * builds the view tree from the layout resource and hands it to bind. bind finds each child by ID
 * in a fixed order and returns a holder whose final public fields point at those children.
 * ToolBarMinBinding searches the same four IDs, so code that only touches these children reads
 * identically named fields from either holder. The two types share no supertype other than
 * ViewBinding.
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

public final class ToolBarBinding implements ViewBinding {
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

  private ToolBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView gradientImg,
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
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached, and the addView below attaches it only on request. The
    // parent still supplies the root's layout parameters when one is given.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Children are checked in the order gradient_img, page_back, page_title, tool_bar_img. On the
    // first null the block is left and the exception names that field. For example, it reports
    // "pageTitle" if page_title is absent, whether or not tool_bar_img exists.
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

      // The root must be a FrameLayout, the type that getRoot declares, or this cast throws
      // ClassCastException.
      return new ToolBarBinding((FrameLayout) rootView, gradientImg, pageBack, pageTitle,
          toolBarImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
