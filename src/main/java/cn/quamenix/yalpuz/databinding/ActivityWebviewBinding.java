/*
 * Turns the activity_webview layout into a holder of one LollipopFixedWebView under a LinearLayout
 * root. inflate builds the tree, optionally adds it to a parent, and calls bind. bind returns the
 * holder, or throws a NullPointerException if the webview id is not found.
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
import cn.quamenix.yalpuz.view.LollipopFixedWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LollipopFixedWebView webview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LollipopFixedWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.webview;
      // The assignment casts the found view. A plain WebView or any other type under this id
      // throws ClassCastException instead of the missing-view error.
      LollipopFixedWebView webview = rootView.findViewById(id);
      if (webview == null) {
        missingId = "webview";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWebviewBinding((LinearLayout) rootView, webview);
    }
    // Reached only when the webview lookup returned null. The message then ends in "webview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
