/*
 * Binds the dialog_share layout, exposing its LinearLayout root and two LinearLayout children
 * named llWechat and llWechatMoments. The inflate overloads build the tree and pass its root to
 * bind, which looks up ll_wechat then ll_wechat_moments and creates the binding only when both are
 * present.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatMoments;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWechatMoments) {
    this.rootView = rootView;
    this.llWechat = llWechat;
    this.llWechatMoments = llWechatMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params while the false flag keeps the layout's own
    // root as the result; attachToParent true calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "llWechat";
      LinearLayout llWechat = rootView.findViewById(R.id.ll_wechat);
      if (llWechat == null) {
        break missingId;
      }

      missingId = "llWechatMoments";
      LinearLayout llWechatMoments = rootView.findViewById(R.id.ll_wechat_moments);
      if (llWechatMoments == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, llWechat, llWechatMoments);
    }
    // Reached only by a break: e.g. a tree with ll_wechat but without ll_wechat_moments yields
    // "Missing required view with ID: llWechatMoments".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
