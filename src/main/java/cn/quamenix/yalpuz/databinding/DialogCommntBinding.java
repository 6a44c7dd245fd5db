/*
 * Binds the comment dialog layout: a send button, an edit text, an exit image and a loading
 * indicator inside a RelativeLayout root. inflate creates the tree and passes it to bind, which
 * resolves the four children in a fixed order and throws on the first missing one, so a returned
 * binding is complete. A caller then works with all four views through one object.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyEditText;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogCommntBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UyButton btnCommentSend;

  @NonNull
  public final UyEditText commentEt;

  @NonNull
  public final ImageView exitCommentBox;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  /**
   * Private so that the only way to obtain an instance is through bind's checks.
   */
  private DialogCommntBinding(@NonNull RelativeLayout rootView,
      @NonNull UyButton btnCommentSend, @NonNull UyEditText commentEt,
      @NonNull ImageView exitCommentBox, @NonNull AVLoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.btnCommentSend = btnCommentSend;
    this.commentEt = commentEt;
    this.exitCommentBox = exitCommentBox;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException; supply a
    // parent or leave attaching off.
    View root = inflater.inflate(R.layout.dialog_commnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommntBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The field name is stored before each search, so the exception text matches the first
      // missing view; without exit_comment_box, the message ends in "exitCommentBox" and the
      // loading view is never looked up.
      missingId = "btnCommentSend";
      UyButton btnCommentSend = rootView.findViewById(R.id.btn_comment_send);
      if (btnCommentSend == null) {
        break missingId;
      }

      missingId = "commentEt";
      UyEditText commentEt = rootView.findViewById(R.id.comment_et);
      if (commentEt == null) {
        break missingId;
      }

      missingId = "exitCommentBox";
      ImageView exitCommentBox = rootView.findViewById(R.id.exit_comment_box);
      if (exitCommentBox == null) {
        break missingId;
      }

      missingId = "loadingView";
      // The loading view must be an AVLoadingIndicatorView. Another type under this id fails the
      // assignment with ClassCastException.
      AVLoadingIndicatorView loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; another root type throws
      // ClassCastException even when every child was found.
      return new DialogCommntBinding((RelativeLayout) rootView, btnCommentSend, commentEt,
          exitCommentBox, loadingView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
