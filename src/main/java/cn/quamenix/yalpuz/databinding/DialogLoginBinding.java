/*
 * Binds the dialog_login layout: inflate builds the tree and passes its root to bind, which finds
 * btn_parent, cancel and login in that order and throws a NullPointerException naming the first
 * one absent. Only after all three are found does the private constructor run, so every field of
 * an instance is non-null and getRoot returns the root as a LinearLayout.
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

import com.zenlevan.uyview.UyTextView;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnParent;

  @NonNull
  public final UyTextView cancel;

  @NonNull
  public final UyTextView login;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnParent,
      @NonNull UyTextView cancel, @NonNull UyTextView login) {
    this.rootView = rootView;
    this.btnParent = btnParent;
    this.cancel = cancel;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields the layout's own root with the parent's layout
    // params; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "btnParent";
      LinearLayout btnParent = rootView.findViewById(R.id.btn_parent);
      if (btnParent == null) {
        break missingId;
      }

      missingId = "cancel";
      UyTextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "login";
      UyTextView login = rootView.findViewById(R.id.login);
      if (login == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogLoginBinding((LinearLayout) rootView, btnParent, cancel, login);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
