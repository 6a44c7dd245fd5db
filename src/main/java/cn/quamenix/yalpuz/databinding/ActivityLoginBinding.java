/*
 * Binds the login layout: inflate builds the tree from R.layout.activity_login, and bind finds the
 * account field, the password field and the login button under the LinearLayout root. If any of
 * the three is absent, bind throws a NullPointerException naming it, so a returned binding never
 * holds a null view.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyEditText loginAccount;

  @NonNull
  public final UyButton loginBtn;

  @NonNull
  public final UyEditText loginPassword;

  /**
   * Private, so every instance comes from bind. loginAccount and loginPassword are both
   * UyEditText, so swapping those two arguments would compile and silently exchange the fields.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull UyEditText loginAccount,
      @NonNull UyButton loginBtn, @NonNull UyEditText loginPassword) {
    this.rootView = rootView;
    this.loginAccount = loginAccount;
    this.loginBtn = loginBtn;
    this.loginPassword = loginPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; the parent only supplies
    // LayoutParams, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      // For example, a layout missing login_btn finds loginAccount, then throws "Missing required
      // view with ID: loginBtn" without looking up loginPassword.
      missingId = "loginAccount";
      UyEditText loginAccount = rootView.findViewById(R.id.login_account);
      if (loginAccount == null) {
        break missingId;
      }

      missingId = "loginBtn";
      UyButton loginBtn = rootView.findViewById(R.id.login_btn);
      if (loginBtn == null) {
        break missingId;
      }

      missingId = "loginPassword";
      UyEditText loginPassword = rootView.findViewById(R.id.login_password);
      if (loginPassword == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, loginAccount, loginBtn,
          loginPassword);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
