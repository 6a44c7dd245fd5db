/*
 * Holds typed references for switch_video_dialog, a LinearLayout that wraps one ListView. Callers
 * obtain the holder through inflate or bind, reach the list through switchDialogList, and use
 * getRoot for the view to place on screen. bind fails with the field name if the list is not
 * present.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

public final class SwitchVideoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView switchDialogList;

  private SwitchVideoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView switchDialogList) {
    this.rootView = rootView;
    this.switchDialogList = switchDialogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_video_dialog, parent, false);
    // attachToParent only takes effect when a parent is given. The one-argument inflate always
    // passes null and false, so its result is left unattached for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.switch_dialog_list;
      // findViewById searches rootView and all its descendants, so the list may sit at any depth
      // below the root. A null result makes bind throw with "switchDialogList".
      ListView switchDialogList = rootView.findViewById(id);
      if (switchDialogList == null) {
        missingId = "switchDialogList";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SwitchVideoDialogBinding((LinearLayout) rootView, switchDialogList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
