/*
 * Turns the activity_vip layout into a holder of its views. These are a header with back, toolbar
 * and gradient images and a title, an info text, and two RecyclerViews. inflate builds the tree
 * and hands it to bind. bind finds the seven views by id in the order written and throws a
 * NullPointerException naming the first absent one. getRoot returns the LinearLayout root.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyTextView;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Typed by the cast in bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHoquq;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final UyTextView vipInfo;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView gradientImg,
      @NonNull ImageView pageBack, @NonNull UyTextView pageTitle,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHoquq,
      @NonNull ImageView toolBarImg, @NonNull UyTextView vipInfo) {
    this.rootView = rootView;
    this.gradientImg = gradientImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewHoquq = recyclerViewHoquq;
    this.toolBarImg = toolBarImg;
    this.vipInfo = vipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A break here skips every later lookup, and control goes straight to the throw.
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

      // This layout uses the camel-case id recyclerView, a different resource constant from
      // recycler_view. Renaming it in the layout changes which constant this line needs.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.recyclerViewHoquq;
      RecyclerView recyclerViewHoquq = rootView.findViewById(id);
      if (recyclerViewHoquq == null) {
        missingId = "recyclerViewHoquq";
        break missingId;
      }

      id = R.id.tool_bar_img;
      ImageView toolBarImg = rootView.findViewById(id);
      if (toolBarImg == null) {
        missingId = "toolBarImg";
        break missingId;
      }

      id = R.id.vip_info;
      UyTextView vipInfo = rootView.findViewById(id);
      if (vipInfo == null) {
        missingId = "vipInfo";
        break missingId;
      }

      // Runs only when all seven views were found. A non-LinearLayout root throws
      // ClassCastException.
      return new ActivityVipBinding((LinearLayout) rootView, gradientImg, pageBack, pageTitle,
          recyclerView, recyclerViewHoquq, toolBarImg, vipInfo);
    }
    // For example, if vip_info alone is absent, the message is "Missing required view with ID:
    // vipInfo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
