/*
 * Binds the dialog_warning layout: a LinearLayout root, a LinearLayout btnParent and three
 * UyTextViews named cancel, confirm and text. Both inflate overloads delegate to bind, which finds
 * btn_parent, cancel, confirm and text in that order, so the first absent one is the one named in
 * the NullPointerException. Only a tree holding all four reaches the private constructor, so every
 * field is non-null.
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

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnParent;

  @NonNull
  public final UyTextView cancel;

  @NonNull
  public final UyTextView confirm;

  @NonNull
  public final UyTextView text;

  private DialogWarningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnParent,
      @NonNull UyTextView cancel, @NonNull UyTextView confirm, @NonNull UyTextView text) {
    this.rootView = rootView;
    this.btnParent = btnParent;
    this.cancel = cancel;
    this.confirm = confirm;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout's own root comes back; a true attachToParent is honoured
    // by addView below.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each break leaves missingId naming the lookup that failed, e.g. "confirm"
    // when btn_parent and cancel exist but confirm does not.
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

      missingId = "confirm";
      UyTextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "text";
      UyTextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after all four
      // children were found.
      return new DialogWarningBinding((LinearLayout) rootView, btnParent, cancel, confirm, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
