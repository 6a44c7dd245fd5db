/*
 * Binds the casting dialog layout, which pairs a help container with a RecyclerView under a
 * LinearLayout root. inflate feeds bind, and bind checks both children and returns the holder. Its
 * getRoot is shown by the caller, and the list is reached through tvRecyclerView.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

public final class DialogCastingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout castingHelp;

  @NonNull
  public final RecyclerView tvRecyclerView;

  private DialogCastingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout castingHelp,
      @NonNull RecyclerView tvRecyclerView) {
    this.rootView = rootView;
    this.castingHelp = castingHelp;
    this.tvRecyclerView = tvRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCastingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and its own layout attributes have no
    // container to apply to until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_casting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCastingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The two required children are searched in this order, so a layout missing both reports
      // only "castingHelp".
      missingId = "castingHelp";
      LinearLayout castingHelp = rootView.findViewById(R.id.casting_help);
      if (castingHelp == null) {
        break missingId;
      }

      missingId = "tvRecyclerView";
      // A view with this id of another type throws ClassCastException here, not the
      // missing-view message.
      RecyclerView tvRecyclerView = rootView.findViewById(R.id.tv_recycler_view);
      if (tvRecyclerView == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; another root type throws
      // ClassCastException after both lookups passed.
      return new DialogCastingBinding((LinearLayout) rootView, castingHelp, tvRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
