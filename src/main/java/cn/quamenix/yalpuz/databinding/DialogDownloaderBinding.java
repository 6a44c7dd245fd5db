/*
 * Binds the views of the dialog_downloader layout to typed public final fields so callers skip
 * their own lookups. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up ten child views by ID in a fixed order and only then calls the private
 * constructor. Each instance therefore holds non-null references in all its fields, and getRoot
 * returns the LinearLayout that bind was given. A child missing from the tree stops construction
 * with a NullPointerException naming the first absent view.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

import com.zenlevan.uyview.UyEditText;
import com.zenlevan.uyview.UyTextView;

public final class DialogDownloaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnParent;

  @NonNull
  public final UyTextView cancel;

  @NonNull
  public final UyTextView cancelDownload;

  @NonNull
  public final UyEditText dDialogEditText;

  @NonNull
  public final ImageView dDialogImageRename;

  @NonNull
  public final UyTextView dDialogName;

  @NonNull
  public final UyTextView download;

  @NonNull
  public final UyTextView downloadTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressParent;

  private DialogDownloaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnParent, @NonNull UyTextView cancel,
      @NonNull UyTextView cancelDownload, @NonNull UyEditText dDialogEditText,
      @NonNull ImageView dDialogImageRename, @NonNull UyTextView dDialogName,
      @NonNull UyTextView download, @NonNull UyTextView downloadTitle,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressParent) {
    this.rootView = rootView;
    this.btnParent = btnParent;
    this.cancel = cancel;
    this.cancelDownload = cancelDownload;
    this.dDialogEditText = dDialogEditText;
    this.dDialogImageRename = dDialogImageRename;
    this.dDialogName = dDialogName;
    this.download = download;
    this.downloadTitle = downloadTitle;
    this.progress = progress;
    this.progressParent = progressParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false so the call returns the layout's own root rather
    // than the parent, while a given parent still supplies layout params for that root. Attaching
    // then happens by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_downloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloaderBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each failed lookup breaks to the throw after it with missingId still naming
    // the view just searched for, so only a pass that finds all ten reaches the return inside.
    missingId: {
      missingId = "btnParent";
      // The local's type fixes the result type of findViewById, so a view with this ID but of
      // another class fails the assignment with a ClassCastException.
      LinearLayout btnParent = rootView.findViewById(R.id.btn_parent);
      if (btnParent == null) {
        break missingId;
      }

      missingId = "cancel";
      UyTextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "cancelDownload";
      UyTextView cancelDownload = rootView.findViewById(R.id.cancel_download);
      if (cancelDownload == null) {
        break missingId;
      }

      missingId = "dDialogEditText";
      UyEditText dDialogEditText = rootView.findViewById(R.id.d_dialog_edit_text);
      if (dDialogEditText == null) {
        break missingId;
      }

      missingId = "dDialogImageRename";
      ImageView dDialogImageRename = rootView.findViewById(R.id.d_dialog_image_rename);
      if (dDialogImageRename == null) {
        break missingId;
      }

      missingId = "dDialogName";
      UyTextView dDialogName = rootView.findViewById(R.id.d_dialog_name);
      if (dDialogName == null) {
        break missingId;
      }

      missingId = "download";
      UyTextView download = rootView.findViewById(R.id.download);
      if (download == null) {
        break missingId;
      }

      missingId = "downloadTitle";
      UyTextView downloadTitle = rootView.findViewById(R.id.download_title);
      if (downloadTitle == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "progressParent";
      LinearLayout progressParent = rootView.findViewById(R.id.progress_parent);
      if (progressParent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, even when every child was found.
      return new DialogDownloaderBinding((LinearLayout) rootView, btnParent, cancel, cancelDownload,
          dDialogEditText, dDialogImageRename, dDialogName, download, downloadTitle, progress,
          progressParent);
    }
    // Example: if btn_parent and cancel are found but cancel_download is not, the message reads
    // "Missing required view with ID: cancelDownload".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
