/*
 * Binds the film search layout. Either inflate overload builds the tree from
 * R.layout.activity_film_search and hands it to bind, which resolves eleven child views in order
 * and stores them, with the LinearLayout root, in final fields. If any view is missing, bind
 * throws a NullPointerException naming that field instead of returning a binding, so every field
 * of a returned binding refers to a real view.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyEditText;
import com.zenlevan.uyview.UyTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFilmSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same View bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From the SmartRefresh library; it is the first view bind checks, so its absence is reported
   * before any other.
   */
  @NonNull
  public final SmartRefreshLayout filmPageRefresh;

  @NonNull
  public final RecyclerView filmRecyclerView;

  @NonNull
  public final ImageView gradientImg;

  @NonNull
  public final ImageView notResultImg;

  @NonNull
  public final ImageView pageBack;

  @NonNull
  public final UyTextView pageTitle;

  @NonNull
  public final CardView searchPageCardView;

  @NonNull
  public final UyEditText searchPageEditText;

  @NonNull
  public final UyButton searchPageSearchBtn;

  @NonNull
  public final ImageView toolBarImg;

  @NonNull
  public final FrameLayout toolHead;

  /**
   * Private; only bind calls it, after all eleven lookups succeed. Four parameters are ImageView
   * (gradientImg, notResultImg, pageBack, toolBarImg), so reordering them would compile yet mix up
   * those fields.
   */
  private ActivityFilmSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout filmPageRefresh, @NonNull RecyclerView filmRecyclerView,
      @NonNull ImageView gradientImg, @NonNull ImageView notResultImg, @NonNull ImageView pageBack,
      @NonNull UyTextView pageTitle, @NonNull CardView searchPageCardView,
      @NonNull UyEditText searchPageEditText, @NonNull UyButton searchPageSearchBtn,
      @NonNull ImageView toolBarImg, @NonNull FrameLayout toolHead) {
    this.rootView = rootView;
    this.filmPageRefresh = filmPageRefresh;
    this.filmRecyclerView = filmRecyclerView;
    this.gradientImg = gradientImg;
    this.notResultImg = notResultImg;
    this.pageBack = pageBack;
    this.pageTitle = pageTitle;
    this.searchPageCardView = searchPageCardView;
    this.searchPageEditText = searchPageEditText;
    this.searchPageSearchBtn = searchPageSearchBtn;
    this.toolBarImg = toolBarImg;
    this.toolHead = toolHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Repeated calls return the same stored object.
    return rootView;
  }

  @NonNull
  public static ActivityFilmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned View is the layout root, not the parent; a given
    // parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_film_search, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so a missing-view exception leaves it attached to the
    // parent.
    return bind(root);
  }

  /**
   * For example, if the layout lacks R.id.page_title, the five lookups before it succeed and the
   * call throws with "Missing required view with ID: pageTitle".
   */
  @NonNull
  public static ActivityFilmSearchBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    // A break from any check jumps out of this block to the throw, skipping the return.
    missingId: {
      missingId = "filmPageRefresh";
      SmartRefreshLayout filmPageRefresh = rootView.findViewById(R.id.film_page_refresh);
      if (filmPageRefresh == null) {
        break missingId;
      }

      missingId = "filmRecyclerView";
      RecyclerView filmRecyclerView = rootView.findViewById(R.id.film_recycler_view);
      if (filmRecyclerView == null) {
        break missingId;
      }

      missingId = "gradientImg";
      ImageView gradientImg = rootView.findViewById(R.id.gradient_img);
      if (gradientImg == null) {
        break missingId;
      }

      missingId = "notResultImg";
      ImageView notResultImg = rootView.findViewById(R.id.not_result_img);
      if (notResultImg == null) {
        break missingId;
      }

      missingId = "pageBack";
      ImageView pageBack = rootView.findViewById(R.id.page_back);
      if (pageBack == null) {
        break missingId;
      }

      missingId = "pageTitle";
      UyTextView pageTitle = rootView.findViewById(R.id.page_title);
      if (pageTitle == null) {
        break missingId;
      }

      missingId = "searchPageCardView";
      CardView searchPageCardView = rootView.findViewById(R.id.search_page_card_view);
      if (searchPageCardView == null) {
        break missingId;
      }

      missingId = "searchPageEditText";
      UyEditText searchPageEditText = rootView.findViewById(R.id.search_page_edit_text);
      if (searchPageEditText == null) {
        break missingId;
      }

      missingId = "searchPageSearchBtn";
      UyButton searchPageSearchBtn = rootView.findViewById(R.id.search_page_search_btn);
      if (searchPageSearchBtn == null) {
        break missingId;
      }

      missingId = "toolBarImg";
      ImageView toolBarImg = rootView.findViewById(R.id.tool_bar_img);
      if (toolBarImg == null) {
        break missingId;
      }

      missingId = "toolHead";
      FrameLayout toolHead = rootView.findViewById(R.id.tool_head);
      if (toolHead == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Changing the root type in XML would
      // cause a ClassCastException here.
      return new ActivityFilmSearchBinding((LinearLayout) rootView, filmPageRefresh, filmRecyclerView,
          gradientImg, notResultImg, pageBack, pageTitle, searchPageCardView, searchPageEditText,
          searchPageSearchBtn, toolBarImg, toolHead);
    }
    // Only reached through a break, so missingId names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
