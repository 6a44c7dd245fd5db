/*
 * Wraps the item_film_home_menu view tree, a LinearLayout root holding one ImageView exposed as
 * menuImage. Both inflate overloads end in bind, which resolves menu_image and throws a
 * NullPointerException naming the field if it is missing.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

public final class ItemFilmHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuImage;

  private ItemFilmHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuImage) {
    this.rootView = rootView;
    this.menuImage = menuImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attaching, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; when attachToParent is true the
    // root is added to parent by hand, which therefore must not be null.
    View root = inflater.inflate(R.layout.item_film_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmHomeMenuBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "menuImage";
      ImageView menuImage = rootView.findViewById(R.id.menu_image);
      if (menuImage == null) {
        break missingId;
      }

      // Reached only once menu_image was found; the root must also be a LinearLayout for the cast
      // to succeed.
      return new ItemFilmHomeMenuBinding((LinearLayout) rootView, menuImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
