/*
 * Wraps the item_my_comment view tree, rooted in a LinearLayout, and exposes one UyTextView and
 * two UyButton children. inflate builds the tree and passes its root to bind. bind resolves
 * content, delete and film_detail in that order and constructs the binding only when all three are
 * present.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;

public final class ItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView content;

  @NonNull
  public final UyButton delete;

  @NonNull
  public final UyButton filmDetail;

  private ItemMyCommentBinding(@NonNull LinearLayout rootView, @NonNull UyTextView content,
      @NonNull UyButton delete, @NonNull UyButton filmDetail) {
    this.rootView = rootView;
    this.content = content;
    this.delete = delete;
    this.filmDetail = filmDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_comment, parent, false);
    // Reached only for a true attachToParent, and then parent must be non-null since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups stop at the first missing view. For example, with content found but delete absent,
    // the message ends in "delete" and film_detail is never searched.
    missingId: {
      missingId = "content";
      UyTextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "delete";
      // The UyButton type here must match the view in the layout; findViewById's return type is
      // inferred from this declaration.
      UyButton delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "filmDetail";
      UyButton filmDetail = rootView.findViewById(R.id.film_detail);
      if (filmDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemMyCommentBinding((LinearLayout) rootView, content, delete, filmDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
