/*
 * Gives typed access to the eleven text views in video_menu_view: three scale entries, five speed
 * entries and three zoom entries under a LinearLayout root. Both inflate overloads end in bind.
 * bind resolves the children group by group in field order and reports only the first one that is
 * missing. The fields are final and set once in the private constructor, so a holder always refers
 * to the views it was bound with.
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

public final class VideoMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the three scale entries, bound from menu_scale_1. menuScale2 and menuScale3 follow
   * the same numbering from menu_scale_2 and menu_scale_3.
   */
  @NonNull
  public final UyTextView menuScale1;

  @NonNull
  public final UyTextView menuScale2;

  @NonNull
  public final UyTextView menuScale3;

  /**
   * First of the five speed entries, bound from menu_speed_1. The field suffix 1 to 5 matches the
   * numeric suffix of the resource ID.
   */
  @NonNull
  public final UyTextView menuSpeed1;

  @NonNull
  public final UyTextView menuSpeed2;

  @NonNull
  public final UyTextView menuSpeed3;

  @NonNull
  public final UyTextView menuSpeed4;

  @NonNull
  public final UyTextView menuSpeed5;

  /**
   * First of the three zoom entries, bound from menu_zoom_1. menuZoom2 and menuZoom3 come from
   * menu_zoom_2 and menu_zoom_3.
   */
  @NonNull
  public final UyTextView menuZoom1;

  @NonNull
  public final UyTextView menuZoom2;

  @NonNull
  public final UyTextView menuZoom3;

  /**
   * The constructor is private, so instances come only from bind, and only after all eleven
   * lookups have returned non-null views.
   */
  private VideoMenuViewBinding(@NonNull LinearLayout rootView, @NonNull UyTextView menuScale1,
      @NonNull UyTextView menuScale2, @NonNull UyTextView menuScale3,
      @NonNull UyTextView menuSpeed1, @NonNull UyTextView menuSpeed2,
      @NonNull UyTextView menuSpeed3, @NonNull UyTextView menuSpeed4,
      @NonNull UyTextView menuSpeed5, @NonNull UyTextView menuZoom1, @NonNull UyTextView menuZoom2,
      @NonNull UyTextView menuZoom3) {
    this.rootView = rootView;
    this.menuScale1 = menuScale1;
    this.menuScale2 = menuScale2;
    this.menuScale3 = menuScale3;
    this.menuSpeed1 = menuSpeed1;
    this.menuSpeed2 = menuSpeed2;
    this.menuSpeed3 = menuSpeed3;
    this.menuSpeed4 = menuSpeed4;
    this.menuSpeed5 = menuSpeed5;
    this.menuZoom1 = menuZoom1;
    this.menuZoom2 = menuZoom2;
    this.menuZoom3 = menuZoom3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when the caller asks for it.
    // The parent still supplies the root's layout parameters when one is given.
    View root = inflater.inflate(R.layout.video_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMenuViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run scale 1 to 3, speed 1 to 5, then zoom 1 to 3. The first null breaks out of the
    // block, and the references found before it are dropped. For example, if both menu_speed_4 and
    // menu_zoom_2 are absent, the exception names only "menuSpeed4".
    missingId: {
      id = R.id.menu_scale_1;
      UyTextView menuScale1 = rootView.findViewById(id);
      if (menuScale1 == null) {
        missingId = "menuScale1";
        break missingId;
      }

      id = R.id.menu_scale_2;
      UyTextView menuScale2 = rootView.findViewById(id);
      if (menuScale2 == null) {
        missingId = "menuScale2";
        break missingId;
      }

      id = R.id.menu_scale_3;
      UyTextView menuScale3 = rootView.findViewById(id);
      if (menuScale3 == null) {
        missingId = "menuScale3";
        break missingId;
      }

      id = R.id.menu_speed_1;
      UyTextView menuSpeed1 = rootView.findViewById(id);
      if (menuSpeed1 == null) {
        missingId = "menuSpeed1";
        break missingId;
      }

      id = R.id.menu_speed_2;
      UyTextView menuSpeed2 = rootView.findViewById(id);
      if (menuSpeed2 == null) {
        missingId = "menuSpeed2";
        break missingId;
      }

      id = R.id.menu_speed_3;
      UyTextView menuSpeed3 = rootView.findViewById(id);
      if (menuSpeed3 == null) {
        missingId = "menuSpeed3";
        break missingId;
      }

      id = R.id.menu_speed_4;
      UyTextView menuSpeed4 = rootView.findViewById(id);
      if (menuSpeed4 == null) {
        missingId = "menuSpeed4";
        break missingId;
      }

      id = R.id.menu_speed_5;
      UyTextView menuSpeed5 = rootView.findViewById(id);
      if (menuSpeed5 == null) {
        missingId = "menuSpeed5";
        break missingId;
      }

      id = R.id.menu_zoom_1;
      UyTextView menuZoom1 = rootView.findViewById(id);
      if (menuZoom1 == null) {
        missingId = "menuZoom1";
        break missingId;
      }

      id = R.id.menu_zoom_2;
      UyTextView menuZoom2 = rootView.findViewById(id);
      if (menuZoom2 == null) {
        missingId = "menuZoom2";
        break missingId;
      }

      id = R.id.menu_zoom_3;
      UyTextView menuZoom3 = rootView.findViewById(id);
      if (menuZoom3 == null) {
        missingId = "menuZoom3";
        break missingId;
      }

      // All eleven arguments share the type UyTextView, so their order must match the
      // constructor's parameter order. A swapped pair would still compile but would bind each
      // field to the other's view. The root must also be a LinearLayout for the cast to succeed.
      return new VideoMenuViewBinding((LinearLayout) rootView, menuScale1, menuScale2, menuScale3,
          menuSpeed1, menuSpeed2, menuSpeed3, menuSpeed4, menuSpeed5, menuZoom1, menuZoom2,
          menuZoom3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
