/*
 * Gives typed access to the item_wallet_user layout: a LinearLayout root holding an avatar image,
 * two text views and a nested LinearLayout. Callers either use one of the two inflate overloads or
 * pass an existing view to bind. Both paths end in bind, which looks up the four children by ID in
 * field order. A successful bind returns a holder whose references never change. A missing child
 * stops the lookups and raises an exception that names it.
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

public final class ItemWalletUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final UyTextView userNickname;

  @NonNull
  public final UyTextView userTotal;

  @NonNull
  public final LinearLayout viewLine;

  private ItemWalletUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView userAvatar,
      @NonNull UyTextView userNickname, @NonNull UyTextView userTotal,
      @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
    this.userTotal = userTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout parameters
    // even when the view is not attached. Through the one-argument overload the parent is null, so
    // the root gets no parent-derived layout parameters.
    View root = inflater.inflate(R.layout.item_wallet_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletUserBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order avatar, nickname, total, line, and the first null breaks out of the
    // block. So a layout lacking both user_total and view_line is reported as missing "userTotal".
    missingId: {
      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        missingId = "userAvatar";
        break missingId;
      }

      id = R.id.user_nickname;
      UyTextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        missingId = "userNickname";
        break missingId;
      }

      id = R.id.user_total;
      UyTextView userTotal = rootView.findViewById(id);
      if (userTotal == null) {
        missingId = "userTotal";
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // The root is cast to LinearLayout, the type that getRoot returns. A layout with another
      // root type fails here with ClassCastException.
      return new ItemWalletUserBinding((LinearLayout) rootView, userAvatar, userNickname, userTotal,
          viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
