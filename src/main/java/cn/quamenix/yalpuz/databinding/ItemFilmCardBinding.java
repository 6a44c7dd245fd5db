/*
 * Wraps the item_film_card view tree, rooted in a LinearLayout, and exposes a cover ImageView and
 * two UyTextView children as final fields. The inflate overloads build the tree and hand its root
 * to bind. bind finds the three children in a fixed order and only then calls the private
 * constructor.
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

public final class ItemFilmCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filmCover;

  @NonNull
  public final UyTextView filmName;

  @NonNull
  public final UyTextView statusText;

  private ItemFilmCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView filmCover,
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
  public static ItemFilmCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_film_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmCardBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and stop at the first failure. For example, with film_cover found
    // but film_name absent, the message ends in "filmName" and status_text is never searched.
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

      // The cast requires the bound view itself to be a LinearLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view exception.
      return new ItemFilmCardBinding((LinearLayout) rootView, filmCover, filmName, statusText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
