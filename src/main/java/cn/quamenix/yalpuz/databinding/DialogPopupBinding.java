/*
 * Binds the dialog_popup layout, whose root is a FrameLayout rather than a LinearLayout, to a
 * LinearLayout named close and a PopUpImageView named popupAdver. The inflate overloads create the
 * tree and delegate to bind, which finds close then popup_adver and throws a NullPointerException
 * naming the first one missing. Otherwise the private constructor stores both beside the root.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.view.PopUpImageView;

public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final PopUpImageView popupAdver;

  private DialogPopupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout close,
      @NonNull PopUpImageView popupAdver) {
    this.rootView = rootView;
    this.close = close;
    this.popupAdver = popupAdver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return is the layout root itself; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "close";
      LinearLayout close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "popupAdver";
      PopUpImageView popupAdver = rootView.findViewById(R.id.popup_adver);
      if (popupAdver == null) {
        break missingId;
      }

      // The cast to FrameLayout is what lets getRoot return that type; any other root class throws
      // ClassCastException here.
      return new DialogPopupBinding((FrameLayout) rootView, close, popupAdver);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
