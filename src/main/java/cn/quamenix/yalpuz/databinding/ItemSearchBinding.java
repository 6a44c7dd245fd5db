/*
 * Wraps the item_search view tree, a FrameLayout root with two ImageViews and one UyTextView. The
 * inflate overloads build the tree and pass its root to bind. bind finds icon, name_tv and play in
 * that order and calls the private constructor only after all three are found.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyTextView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UyTextView nameTv;

  @NonNull
  public final ImageView play;

  private ItemSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull UyTextView nameTv, @NonNull ImageView play) {
    this.rootView = rootView;
    this.icon = icon;
    this.nameTv = nameTv;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself; a non-null parent still
    // supplies layout parameters, and addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The first null lookup breaks to the throw, so with icon found but name_tv missing, the
    // message ends in "nameTv" and play is not searched.
    missingId: {
      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "nameTv";
      UyTextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "play";
      ImageView play = rootView.findViewById(R.id.play);
      if (play == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a FrameLayout.
      return new ItemSearchBinding((FrameLayout) rootView, icon, nameTv, play);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
