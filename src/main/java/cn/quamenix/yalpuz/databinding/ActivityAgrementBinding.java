/*
 * Binds the agreement layout, a LinearLayout root holding one WebView, to typed fields. inflate
 * creates the view tree and hands it to bind, which finds the WebView by id.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

public final class ActivityAgrementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView agrementWeb;

  private ActivityAgrementBinding(@NonNull LinearLayout rootView, @NonNull WebView agrementWeb) {
    this.rootView = rootView;
    this.agrementWeb = agrementWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgrementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind receives the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_agrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgrementBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.agrement_web;
      missingName = "agrementWeb";
      WebView agrementWeb = rootView.findViewById(id);
      if (agrementWeb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAgrementBinding((LinearLayout) rootView, agrementWeb);
    }
    // Reached only when the WebView is absent, in which case missingName is agrementWeb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
