/*
 * Wraps the item_film_episode view tree, a LinearLayout root holding one UyTextView named
 * itemQisimName. inflate builds the tree and passes its root to bind, which looks up that single
 * child and throws if it is absent.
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

public final class ItemFilmEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView itemQisimName;

  private ItemFilmEpisodeBinding(@NonNull LinearLayout rootView,
      @NonNull UyTextView itemQisimName) {
    this.rootView = rootView;
    this.itemQisimName = itemQisimName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_film_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmEpisodeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "itemQisimName";
      // findViewById checks the root and its descendants; the lookup must succeed, because a null
      // result breaks to the throw and reports "itemQisimName".
      UyTextView itemQisimName = rootView.findViewById(R.id.item_qisim_name);
      if (itemQisimName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ItemFilmEpisodeBinding((LinearLayout) rootView, itemQisimName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
