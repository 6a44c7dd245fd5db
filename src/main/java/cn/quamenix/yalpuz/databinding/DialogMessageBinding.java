/*
 * Binds the dialog_message layout to seven typed fields: the LinearLayout root, two LinearLayout
 * containers, a ProgressBar and three UyTextViews. The inflate overloads build the tree and pass
 * its root to bind, which checks six child IDs in a fixed order and reports the first one absent
 * in a NullPointerException. Only a root with all six present reaches the private constructor, so
 * no field of an instance is null.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyTextView;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnParent;

  @NonNull
  public final UyTextView cancelDownload;

  @NonNull
  public final UyTextView cancelMessage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressParent;

  @NonNull
  public final UyTextView textMessage;

  private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnParent,
      @NonNull UyTextView cancelDownload, @NonNull UyTextView cancelMessage,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressParent,
      @NonNull UyTextView textMessage) {
    this.rootView = rootView;
    this.btnParent = btnParent;
    this.cancelDownload = cancelDownload;
    this.cancelMessage = cancelMessage;
    this.progress = progress;
    this.progressParent = progressParent;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by inflate, so the returned root is the
    // layout's own even when it gets attached; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    String missingId;
    // Each break leaves missingId set to the view searched for last, which is what the message
    // after this block reports.
    missingId: {
      missingId = "btnParent";
      LinearLayout btnParent = rootView.findViewById(R.id.btn_parent);
      if (btnParent == null) {
        break missingId;
      }

      missingId = "cancelDownload";
      UyTextView cancelDownload = rootView.findViewById(R.id.cancel_download);
      if (cancelDownload == null) {
        break missingId;
      }

      missingId = "cancelMessage";
      UyTextView cancelMessage = rootView.findViewById(R.id.cancel_message);
      if (cancelMessage == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "progressParent";
      LinearLayout progressParent = rootView.findViewById(R.id.progress_parent);
      if (progressParent == null) {
        break missingId;
      }

      missingId = "textMessage";
      UyTextView textMessage = rootView.findViewById(R.id.text_message);
      if (textMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout here or the cast throws ClassCastException.
      return new DialogMessageBinding((LinearLayout) rootView, btnParent, cancelDownload,
          cancelMessage, progress, progressParent, textMessage);
    }
    // Example: with btn_parent, cancel_download and cancel_message present but progress absent,
    // the message is "Missing required view with ID: progress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
