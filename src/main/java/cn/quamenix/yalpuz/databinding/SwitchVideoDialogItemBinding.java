/*
 * Wraps switch_video_dialog_item, whose root is itself a UyTextView. The holder therefore has no
 * child fields, and getRoot returns that text view directly. bind does no ID lookups; it only
 * checks that the view is non-null and casts it.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyTextView;

public final class SwitchVideoDialogItemBinding implements ViewBinding {
  @NonNull
  private final UyTextView rootView;

  private SwitchVideoDialogItemBinding(@NonNull UyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_video_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoDialogItemBinding bind(@NonNull View rootView) {
    // There is nothing to look up here. The only failures are a null view, reported as "rootView",
    // or a view of another type, which fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SwitchVideoDialogItemBinding((UyTextView) rootView);
  }
}
