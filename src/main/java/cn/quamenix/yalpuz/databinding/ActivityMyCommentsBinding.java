/*
 * Turns the activity_my_comments layout into a typed holder of its views. These are a
 * pull-to-refresh container, a RecyclerView, a no-result image, and a header built from a back
 * image, a title, a toolbar image and a gradient image inside a FrameLayout. inflate creates the
 * tree from the layout resource and hands it to bind. bind checks the eight views in the order
 * written and throws a NullPointerException naming the first one it cannot find. The resulting
 * object holds only these references.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout commentPageRefresh;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView notResultImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  private ActivityMyCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout commentPageRefresh,
      @NonNull RecyclerView commentsRecyclerView, @NonNull ImageView gradientImg,
      @NonNull ImageView notResultImg, @NonNull ImageView pageBack, @NonNull UyTextView pageTitle,
      @NonNull ImageView toolBarImg, @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.commentPageRefresh = commentPageRefresh;
    this.commentsRecyclerView = commentsRecyclerView;
    this.gradientImg = gradientImg;
    this.notResultImg = notResultImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the tree comes back detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only reads layout params from parent. Adding happens
    // on the next line, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block gives one shared exit. The first null lookup sets missingId and jumps
    // straight to the throw.
    missingId: {
      id = R.id.comment_page_refresh;
      // findViewById is generic, so the cast happens at this assignment. A view with this id of
      // another type raises ClassCastException here rather than a null-view error.
      SmartRefreshLayout commentPageRefresh = rootView.findViewById(id);
      if (commentPageRefresh == null) {
        missingId = "commentPageRefresh";
        break missingId;
      }

      id = R.id.comments_recycler_view;
      RecyclerView commentsRecyclerView = rootView.findViewById(id);
      if (commentsRecyclerView == null) {
        missingId = "commentsRecyclerView";
        break missingId;
      }

      id = R.id.gradient_img;
      ImageView gradientImg = rootView.findViewById(id);
      if (gradientImg == null) {
        missingId = "gradientImg";
        break missingId;
      }

      id = R.id.not_result_img;
      ImageView notResultImg = rootView.findViewById(id);
      if (notResultImg == null) {
        missingId = "notResultImg";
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

      // The resource id tool_head is reported under the field spelling toolHead.
      id = R.id.tool_head;
      FrameLayout toolHead = rootView.findViewById(id);
      if (toolHead == null) {
        missingId = "toolHead";
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityMyCommentsBinding((LinearLayout) rootView, commentPageRefresh,
          commentsRecyclerView, gradientImg, notResultImg, pageBack, pageTitle, toolBarImg,
          toolHead);
    }
    // For example, a layout missing only page_title yields "Missing required view with ID:
    // pageTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
