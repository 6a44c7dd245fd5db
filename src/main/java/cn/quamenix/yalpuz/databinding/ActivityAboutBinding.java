/*
 * Binds the about screen layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up six child views by id and keeps them together with the root LinearLayout.
 * Callers either inflate a fresh tree or bind one that already exists, then reach the views
 * through the public final fields and getRoot. A missing child makes bind throw a
 * NullPointerException naming the first absent view, so a binding object never holds a null field.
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
import cn.quamenix.yalpuz.view.components.ComponentItem;

import com.zenlevan.uyview.UyTextView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentItem abKelixim;

  @NonNull
  public final ComponentItem abMexpiyetlik;

  @NonNull
  public final ComponentItem abSdk;

  @NonNull
  public final ComponentItem abTeklip;

  @NonNull
  public final UyTextView aboutContact;

  @NonNull
  public final UyTextView versionname;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ComponentItem abKelixim,
      @NonNull ComponentItem abMexpiyetlik, @NonNull ComponentItem abSdk,
      @NonNull ComponentItem abTeklip, @NonNull UyTextView aboutContact,
      @NonNull UyTextView versionname) {
    this.rootView = rootView;
    this.abKelixim = abKelixim;
    this.abMexpiyetlik = abMexpiyetlik;
    this.abSdk = abSdk;
    this.abTeklip = abTeklip;
    this.aboutContact = aboutContact;
    this.versionname = versionname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, because with true the
    // call would return the parent, and bind must see the inflated root itself.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each lookup records its id and name before it searches, so a break leaves missingName set to
    // the first view not found, and later views are not searched.
    missingId: {
      id = R.id.ab_kelixim;
      missingName = "abKelixim";
      ComponentItem abKelixim = rootView.findViewById(id);
      if (abKelixim == null) {
        break missingId;
      }

      id = R.id.ab_mexpiyetlik;
      missingName = "abMexpiyetlik";
      ComponentItem abMexpiyetlik = rootView.findViewById(id);
      if (abMexpiyetlik == null) {
        break missingId;
      }

      id = R.id.ab_sdk;
      missingName = "abSdk";
      ComponentItem abSdk = rootView.findViewById(id);
      if (abSdk == null) {
        break missingId;
      }

      id = R.id.ab_teklip;
      missingName = "abTeklip";
      ComponentItem abTeklip = rootView.findViewById(id);
      if (abTeklip == null) {
        break missingId;
      }

      id = R.id.about_contact;
      missingName = "aboutContact";
      UyTextView aboutContact = rootView.findViewById(id);
      if (aboutContact == null) {
        break missingId;
      }

      id = R.id.versionname;
      missingName = "versionname";
      UyTextView versionname = rootView.findViewById(id);
      if (versionname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, abKelixim, abMexpiyetlik, abSdk,
          abTeklip, aboutContact, versionname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
