/*
 * Binds the agreement dialog layout: accept and cancel containers plus two text views, ugSpan and
 * zhSpan, under a LinearLayout root. A caller inflates the layout, uses getRoot as the dialog
 * content and works with the four fields. All children are resolved once in bind, and the binding
 * cannot be changed afterwards.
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

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementDialogAccept;

  @NonNull
  public final LinearLayout agreementDialogCancel;

  @NonNull
  public final UyTextView ugSpan;

  @NonNull
  public final UyTextView zhSpan;

  /**
   * Receives views already checked for null by bind and stores the references as given, so later
   * changes to those views show through these fields.
   */
  private DialogAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementDialogAccept, @NonNull LinearLayout agreementDialogCancel,
      @NonNull UyTextView ugSpan, @NonNull UyTextView zhSpan) {
    this.rootView = rootView;
    this.agreementDialogAccept = agreementDialogAccept;
    this.agreementDialogCancel = agreementDialogCancel;
    this.ugSpan = ugSpan;
    this.zhSpan = zhSpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the manual addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step names its field before searching so a break carries the right name; if only
    // zh_span is missing, three lookups succeed and missingId ends as "zhSpan".
    missingId: {
      missingId = "agreementDialogAccept";
      LinearLayout agreementDialogAccept = rootView.findViewById(R.id.agreement_dialog_accept);
      if (agreementDialogAccept == null) {
        break missingId;
      }

      missingId = "agreementDialogCancel";
      LinearLayout agreementDialogCancel = rootView.findViewById(R.id.agreement_dialog_cancel);
      if (agreementDialogCancel == null) {
        break missingId;
      }

      missingId = "ugSpan";
      UyTextView ugSpan = rootView.findViewById(R.id.ug_span);
      if (ugSpan == null) {
        break missingId;
      }

      missingId = "zhSpan";
      UyTextView zhSpan = rootView.findViewById(R.id.zh_span);
      if (zhSpan == null) {
        break missingId;
      }

      return new DialogAgreementBinding((LinearLayout) rootView, agreementDialogAccept,
          agreementDialogCancel, ugSpan, zhSpan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
