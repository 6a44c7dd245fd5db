/*
 * Binds the collection list layout to typed fields: a SmartRefreshLayout, a RecyclerView, three
 * ImageViews, a title text view and a FrameLayout header, all under a LinearLayout root. inflate
 * builds the tree from the layout resource and passes it to bind, which resolves each child by id
 * in a fixed order. The object is created only when every lookup succeeds, so a caller that holds
 * an instance can use any public field without null checks.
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

public final class ActivityCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout filmPageRefresh;

  @NonNull
  public final RecyclerView filmRecyclerView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  private ActivityCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout filmPageRefresh, @NonNull RecyclerView filmRecyclerView,
      @NonNull ImageView gradientImg, @NonNull ImageView pageBack, @NonNull UyTextView pageTitle,
      @NonNull ImageView toolBarImg, @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.filmPageRefresh = filmPageRefresh;
    this.filmRecyclerView = filmRecyclerView;
    this.gradientImg = gradientImg;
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
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the call would return the parent, and bind must
    // receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_collection_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, despite the Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionListBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run in the order written. The first null breaks out with id and missingName set for
    // that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.film_page_refresh;
      missingName = "filmPageRefresh";
      SmartRefreshLayout filmPageRefresh = rootView.findViewById(id);
      if (filmPageRefresh == null) {
        break missingId;
      }

      id = R.id.film_recycler_view;
      missingName = "filmRecyclerView";
      RecyclerView filmRecyclerView = rootView.findViewById(id);
      if (filmRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.tool_head;
      missingName = "toolHead";
      FrameLayout toolHead = rootView.findViewById(id);
      if (toolHead == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws; the views passed in are the ones found
      // above.
      return new ActivityCollectionListBinding((LinearLayout) rootView, filmPageRefresh,
          filmRecyclerView, gradientImg, pageBack, pageTitle, toolBarImg, toolHead);
    }
    // For example, if only gradient_img is absent, the first three lookups end at the gradientImg
    // check and the message ends in gradientImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
