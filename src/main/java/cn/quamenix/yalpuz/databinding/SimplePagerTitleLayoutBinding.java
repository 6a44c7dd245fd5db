/*
 * Binds the simple_pager_title_layout layout, whose LinearLayout root contains one text view, to a
 * small holder that exposes both. It follows the same path as the other holders: inflate,
 * optionally attach, then bind. bind looks up title_text and throws with that field's name if it
 * is absent.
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

public final class SimplePagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView titleText;

  private SimplePagerTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull UyTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding explicitly below means the parent only shapes
    // the layout parameters unless the caller asks for attachment.
    View root = inflater.inflate(R.layout.simple_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single child the labeled block has one exit. If title_text is not found under
    // rootView, missingId becomes "titleText" and control drops to the throw.
    missingId: {
      id = R.id.title_text;
      UyTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "titleText";
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot's return type.
      return new SimplePagerTitleLayoutBinding((LinearLayout) rootView, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
