/*
 * Binds the dialog_play layout, exposing two LinearLayout children, llPlay and llShare, beside the
 * LinearLayout root. The inflate overloads create the tree and delegate to bind, which looks up
 * ll_play then ll_share. It constructs the binding only when both are found and otherwise throws a
 * NullPointerException with the missing name.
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

public final class DialogPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llShare;

  private DialogPlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPlay,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.llPlay = llPlay;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets either failed lookup skip the return and reach the throw with missingId
    // already set, e.g. "llShare" when only ll_play exists.
    missingId: {
      missingId = "llPlay";
      LinearLayout llPlay = rootView.findViewById(R.id.ll_play);
      if (llPlay == null) {
        break missingId;
      }

      missingId = "llShare";
      LinearLayout llShare = rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout root is a LinearLayout.
      return new DialogPlayBinding((LinearLayout) rootView, llPlay, llShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
