/*
 * Binds the welcome layout's views to typed fields so callers reach them without repeated lookups.
 * Either inflate overload builds the layout and passes the root to bind. bind finds each required
 * child by id and builds the immutable holder, and getRoot returns the top view for display. The
 * holder keeps one reference per view and no other state, so it belongs to the one hierarchy it
 * was bound to.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyButton;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UyButton btnKg;

  @NonNull
  public final UyButton btnKk;

  @NonNull
  public final UyButton btnUy;

  @NonNull
  public final UyButton btnZh;

  @NonNull
  public final LinearLayout ugzh;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull UyButton btnKg,
      @NonNull UyButton btnKk, @NonNull UyButton btnUy, @NonNull UyButton btnZh,
      @NonNull LinearLayout ugzh) {
    this.rootView = rootView;
    this.btnKg = btnKg;
    this.btnKk = btnKk;
    this.btnUy = btnUy;
    this.btnZh = btnZh;
    this.ugzh = ugzh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is left false and done by hand below; with attachToParent true, a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name, so a break leaves missingId naming the first
    // absent view; a layout without btn_kk stops with missingId "btnKk", and btn_uy, btn_zh and
    // ugzh are never searched.
    missingId: {
      missingId = "btnKg";
      UyButton btnKg = rootView.findViewById(R.id.btn_kg);
      if (btnKg == null) {
        break missingId;
      }

      missingId = "btnKk";
      UyButton btnKk = rootView.findViewById(R.id.btn_kk);
      if (btnKk == null) {
        break missingId;
      }

      missingId = "btnUy";
      UyButton btnUy = rootView.findViewById(R.id.btn_uy);
      if (btnUy == null) {
        break missingId;
      }

      missingId = "btnZh";
      UyButton btnZh = rootView.findViewById(R.id.btn_zh);
      if (btnZh == null) {
        break missingId;
      }

      missingId = "ugzh";
      LinearLayout ugzh = rootView.findViewById(R.id.ugzh);
      if (ugzh == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, btnKg, btnKk, btnUy, btnZh,
          ugzh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
