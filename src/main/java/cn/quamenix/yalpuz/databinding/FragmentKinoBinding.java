/*
 * Wraps the view tree of the fragment_kino layout and exposes its LinearLayout root and four child
 * views as typed final fields. Both inflate overloads create the tree and end in bind, and bind
 * can also wrap a tree inflated elsewhere. bind looks up each child by id in field order and
 * throws a NullPointerException naming the first field it cannot fill, so an instance never holds
 * a null view.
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
import androidx.viewpager.widget.ViewPager;

import cn.quamenix.yalpuz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentKinoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentKinoSearchBtn;

  @NonNull
  public final MagicIndicator magicindicatorKino;

  @NonNull
  public final LinearLayout stHeight;

  @NonNull
  public final ViewPager viewPagerKino;

  /**
   * Private so that only bind creates instances, which keeps every field backed by a lookup that
   * passed its null check.
   */
  private FragmentKinoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentKinoSearchBtn, @NonNull MagicIndicator magicindicatorKino,
      @NonNull LinearLayout stHeight, @NonNull ViewPager viewPagerKino) {
    this.rootView = rootView;
    this.fragmentKinoSearchBtn = fragmentKinoSearchBtn;
    this.magicindicatorKino = magicindicatorKino;
    this.stHeight = stHeight;
    this.viewPagerKino = viewPagerKino;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of parent, which
    // is what bind must search; passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.fragment_kino, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKinoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.fragment_kino_search_btn;
      missingId = "fragmentKinoSearchBtn";
      ImageView fragmentKinoSearchBtn = rootView.findViewById(id);
      if (fragmentKinoSearchBtn == null) {
        break missingId;
      }

      id = R.id.magicindicator_kino;
      missingId = "magicindicatorKino";
      MagicIndicator magicindicatorKino = rootView.findViewById(id);
      if (magicindicatorKino == null) {
        break missingId;
      }

      id = R.id.st_height;
      missingId = "stHeight";
      LinearLayout stHeight = rootView.findViewById(id);
      if (stHeight == null) {
        break missingId;
      }

      id = R.id.viewPager_kino;
      missingId = "viewPagerKino";
      ViewPager viewPagerKino = rootView.findViewById(id);
      if (viewPagerKino == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentKinoBinding((LinearLayout) rootView, fragmentKinoSearchBtn,
          magicindicatorKino, stHeight, viewPagerKino);
    }
    // Example: if viewPager_kino is absent, the message ends with "viewPagerKino", the field name
    // rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
