/*
 * Wraps the item_film_comments view tree, rooted in a LinearLayout, and exposes seven children:
 * five UyTextViews, an ImageView and a nested LinearLayout. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated root to bind directly. bind
 * looks the children up one by one in field order and stops at the first one it cannot find. Only
 * when all seven are present does it call the private constructor, so every public field of a
 * returned binding is non-null.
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

public final class ItemFilmCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView commentsContent;

  @NonNull
  public final UyTextView commentsCreatedAt;

  @NonNull
  public final UyTextView commentsLikeCount;

  /**
   * Typed as LinearLayout, so the view carrying comments_reply_box in the layout must be a
   * LinearLayout or a subclass; the assignment in bind depends on this.
   */
  @NonNull
  public final LinearLayout commentsReplyBox;

  @NonNull
  public final UyTextView commentsReplyContent;

  @NonNull
  public final ImageView commentsUserAvatar;

  @NonNull
  public final UyTextView commentsUserName;

  private ItemFilmCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull UyTextView commentsContent, @NonNull UyTextView commentsCreatedAt,
      @NonNull UyTextView commentsLikeCount, @NonNull LinearLayout commentsReplyBox,
      @NonNull UyTextView commentsReplyContent, @NonNull ImageView commentsUserAvatar,
      @NonNull UyTextView commentsUserName) {
    this.rootView = rootView;
    this.commentsContent = commentsContent;
    this.commentsCreatedAt = commentsCreatedAt;
    this.commentsLikeCount = commentsLikeCount;
    this.commentsReplyBox = commentsReplyBox;
    this.commentsReplyContent = commentsReplyContent;
    this.commentsUserAvatar = commentsUserAvatar;
    this.commentsUserName = commentsUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so attributes the layout root declares for its parent are not applied;
    // callers that add the root to a container later may prefer the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind requires.
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_film_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmCommentsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Seven lookups follow in a fixed order. If, for example, the first three IDs resolve but
    // comments_reply_box does not, the exception message ends in "commentsReplyBox" and the
    // remaining three IDs are not searched.
    missingId: {
      missingId = "commentsContent";
      UyTextView commentsContent = rootView.findViewById(R.id.comments_content);
      if (commentsContent == null) {
        break missingId;
      }

      missingId = "commentsCreatedAt";
      UyTextView commentsCreatedAt = rootView.findViewById(R.id.comments_created_at);
      if (commentsCreatedAt == null) {
        break missingId;
      }

      missingId = "commentsLikeCount";
      UyTextView commentsLikeCount = rootView.findViewById(R.id.comments_like_count);
      if (commentsLikeCount == null) {
        break missingId;
      }

      missingId = "commentsReplyBox";
      // findViewById searches the root and all of its descendants, so this box can sit at any
      // depth of the tree.
      LinearLayout commentsReplyBox = rootView.findViewById(R.id.comments_reply_box);
      if (commentsReplyBox == null) {
        break missingId;
      }

      missingId = "commentsReplyContent";
      UyTextView commentsReplyContent = rootView.findViewById(R.id.comments_reply_content);
      if (commentsReplyContent == null) {
        break missingId;
      }

      missingId = "commentsUserAvatar";
      ImageView commentsUserAvatar = rootView.findViewById(R.id.comments_user_avatar);
      if (commentsUserAvatar == null) {
        break missingId;
      }

      missingId = "commentsUserName";
      UyTextView commentsUserName = rootView.findViewById(R.id.comments_user_name);
      if (commentsUserName == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the bound root is not a LinearLayout.
      return new ItemFilmCommentsBinding((LinearLayout) rootView, commentsContent,
          commentsCreatedAt, commentsLikeCount, commentsReplyBox, commentsReplyContent,
          commentsUserAvatar, commentsUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
