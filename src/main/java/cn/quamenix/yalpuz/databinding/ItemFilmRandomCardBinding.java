/*
 * Wraps the item_film_random_card view tree, rooted in a LinearLayout, with a cover ImageView and
 * two UyTextViews. It looks up the same three IDs as ItemFilmCardBinding, film_cover, film_name
 * and status_text, but inflates item_film_random_card. Each inflate call ends in bind, which finds
 * the three children in order before building the instance.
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

import com.zenlevan.uyview.UyTextView;

public final class ItemFilmRandomCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filmCover;

  @NonNull
  public final UyTextView filmName;

  @NonNull
  public final UyTextView statusText;

  private ItemFilmRandomCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView filmCover,
      @NonNull UyTextView filmName, @NonNull UyTextView statusText) {
    this.rootView = rootView;
    this.filmCover = filmCover;
    this.filmName = filmName;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmRandomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmRandomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, because attach is false. A parent passed
    // here contributes layout parameters even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_film_random_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmRandomCardBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The first null lookup breaks out of this block, so with film_cover and film_name present but
    // status_text absent, the thrown message ends in "statusText".
    missingId: {
      missingId = "filmCover";
      ImageView filmCover = rootView.findViewById(R.id.film_cover);
      if (filmCover == null) {
        break missingId;
      }

      missingId = "filmName";
      UyTextView filmName = rootView.findViewById(R.id.film_name);
      if (filmName == null) {
        break missingId;
      }

      missingId = "statusText";
      UyTextView statusText = rootView.findViewById(R.id.status_text);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemFilmRandomCardBinding((LinearLayout) rootView, filmCover, filmName, statusText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
