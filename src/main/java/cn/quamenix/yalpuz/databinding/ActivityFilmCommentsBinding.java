/*
 * Binds the film comments layout: three ImageViews and a title text view under a LinearLayout
 * root. inflate produces the tree and hands it to bind, which resolves gradient_img, page_back,
 * page_title and tool_bar_img in that order. The binding is built only when all four views exist.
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

public final class ActivityFilmCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final ImageView toolBarImg;

  private ActivityFilmCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gradientImg, @NonNull ImageView pageBack, @NonNull UyTextView pageTitle,
      @NonNull ImageView toolBarImg) {
    this.rootView = rootView;
    this.gradientImg = gradientImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.toolBarImg = toolBarImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilmCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilmCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_film_comments, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilmCommentsBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // For example, if page_back and tool_bar_img are both missing, the break at page_back happens
    // first and the message names pageBack.
    missingId: {
      id = R.id.gradient_img;
      missingName = "gradientImg";
      ImageView gradientImg = rootView.findViewById(id);
      if (gradientImg == null) {
        break missingId;
      }

      id = R.id.page_back;
      missingName = "pageBack";
      ImageView pageBack = rootView.findViewById(id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.page_title;
      missingName = "pageTitle";
      UyTextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar_img;
      missingName = "toolBarImg";
      ImageView toolBarImg = rootView.findViewById(id);
      if (toolBarImg == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ActivityFilmCommentsBinding((LinearLayout) rootView, gradientImg, pageBack,
          pageTitle, toolBarImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
