/*
 * Binds the comment layout: a LinearLayout root holding a UyEditText for the message and a
 * UyButton to send it. inflate builds the view tree and passes it to bind, which finds both views
 * by id and throws if either is absent.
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
import com.zenlevan.uyview.UyEditText;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyEditText messageContent;

  @NonNull
  public final UyButton messageSend;

  private ActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull UyEditText messageContent, @NonNull UyButton messageSend) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageSend = messageSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which works only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then optionally added to parent, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // messageContent is checked first, so when both views are missing the error names
    // messageContent.
    missingId: {
      id = R.id.message_content;
      missingName = "messageContent";
      UyEditText messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_send;
      missingName = "messageSend";
      UyButton messageSend = rootView.findViewById(id);
      if (messageSend == null) {
        break missingId;
      }

      // The root cast assumes the layout is rooted in a LinearLayout.
      return new ActivityCommentBinding((LinearLayout) rootView, messageContent, messageSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
