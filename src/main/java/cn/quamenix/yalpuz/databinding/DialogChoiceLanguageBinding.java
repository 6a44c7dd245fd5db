/*
 * Binds the language-choice dialog: four text views, tvChinese, tvKazak, tvKyrgz and tvUyghur,
 * under a LinearLayout root. Creation goes through inflate to bind, which requires each of the
 * four views. Callers then reach each option through its field and show getRoot.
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

public final class DialogChoiceLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UyTextView tvChinese;

  @NonNull
  public final UyTextView tvKazak;

  @NonNull
  public final UyTextView tvKyrgz;

  @NonNull
  public final UyTextView tvUyghur;

  /**
   * All four text views are required together; a layout that drops one of them cannot be bound by
   * this class.
   */
  private DialogChoiceLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull UyTextView tvChinese, @NonNull UyTextView tvKazak, @NonNull UyTextView tvKyrgz,
      @NonNull UyTextView tvUyghur) {
    this.rootView = rootView;
    this.tvChinese = tvChinese;
    this.tvKazak = tvKazak;
    this.tvKyrgz = tvKyrgz;
    this.tvUyghur = tvUyghur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated tree, not the parent, is what bind receives, because attaching is always false
    // here and done by hand.
    View root = inflater.inflate(R.layout.dialog_choice_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceLanguageBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups go Chinese, Kazak, Kyrgz, Uyghur; with tv_kyrgz absent, the first two succeed, the
    // error names "tvKyrgz", and tv_uyghur is never checked.
    missingId: {
      missingId = "tvChinese";
      UyTextView tvChinese = rootView.findViewById(R.id.tv_chinese);
      if (tvChinese == null) {
        break missingId;
      }

      missingId = "tvKazak";
      UyTextView tvKazak = rootView.findViewById(R.id.tv_kazak);
      if (tvKazak == null) {
        break missingId;
      }

      missingId = "tvKyrgz";
      UyTextView tvKyrgz = rootView.findViewById(R.id.tv_kyrgz);
      if (tvKyrgz == null) {
        break missingId;
      }

      missingId = "tvUyghur";
      UyTextView tvUyghur = rootView.findViewById(R.id.tv_uyghur);
      if (tvUyghur == null) {
        break missingId;
      }

      return new DialogChoiceLanguageBinding((LinearLayout) rootView, tvChinese, tvKazak, tvKyrgz,
          tvUyghur);
    }
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
