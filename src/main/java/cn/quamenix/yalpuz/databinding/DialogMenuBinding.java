/*
 * Binds the dialog_menu layout, whose LinearLayout root holds a UyTextView with ID dialog_close
 * and a PlayerMenuView with ID dialog_menus. Both inflate overloads hand the inflated root to
 * bind, which looks up the two children in that order and constructs the binding only when both
 * exist; otherwise a NullPointerException names the missing one.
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
import cn.quamenix.yalpuz.view.video.PlayerMenuView;

import com.zenlevan.uyview.UyTextView;

public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView dialogClose;

  @NonNull
  public final PlayerMenuView dialogMenus;

  private DialogMenuBinding(@NonNull LinearLayout rootView, @NonNull UyTextView dialogClose,
      @NonNull PlayerMenuView dialogMenus) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogMenus = dialogMenus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    String missingId;
    // Example: if dialog_close is found but dialog_menus is not, control breaks out of this block
    // with missingId "dialogMenus" and the throw below reports that name.
    missingId: {
      missingId = "dialogClose";
      UyTextView dialogClose = rootView.findViewById(R.id.dialog_close);
      if (dialogClose == null) {
        break missingId;
      }

      missingId = "dialogMenus";
      // A view under dialog_menus that is not a PlayerMenuView fails this assignment with a
      // ClassCastException.
      PlayerMenuView dialogMenus = rootView.findViewById(R.id.dialog_menus);
      if (dialogMenus == null) {
        break missingId;
      }

      return new DialogMenuBinding((LinearLayout) rootView, dialogClose, dialogMenus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
