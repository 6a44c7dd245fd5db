/*
 * Binds a two-part title layout, a first and a last text view inside a LinearLayout, so callers
 * can set each part directly. inflate creates and binds in one step, while bind alone serves a
 * view tree inflated elsewhere.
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

public final class ComponentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView textFirst;

  @NonNull
  public final UyTextView textLast;

  private ComponentTitleBinding(@NonNull LinearLayout rootView, @NonNull UyTextView textFirst,
      @NonNull UyTextView textLast) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textLast = textLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // The search order decides the error: if both texts are absent, only "textFirst" is reported
    // because the block exits at the first null.
    missingId: {
      missingId = "textFirst";
      UyTextView textFirst = rootView.findViewById(R.id.text_first);
      if (textFirst == null) {
        break missingId;
      }

      missingId = "textLast";
      UyTextView textLast = rootView.findViewById(R.id.text_last);
      if (textLast == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; another root type throws
      // ClassCastException.
      return new ComponentTitleBinding((LinearLayout) rootView, textFirst, textLast);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
