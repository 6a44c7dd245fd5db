/*
 * Turns the activity_test_media_play layout into a holder of a playback screen's controls. These
 * are next and previous images, play, stop and volume labels, a progress seek bar, a volume seek
 * bar, and title, URL, elapsed time and total time texts. inflate builds the tree and passes it to
 * bind. bind finds the eleven views by id in order and throws a NullPointerException naming the
 * first absent one. Every field is final and set once in the private constructor, so a new layout
 * needs a new binding.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;

/**
 * Binding for activity_test_media_play. Its root is a ConstraintLayout, unlike the LinearLayout
 * roots of most other bindings.
 */
public final class ActivityTestMediaPlayBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. getRoot returns the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNext;

  /**
   * Despite the img prefix, imgPlay, imgStop and imgVolume are bound as TextView. Callers get the
   * TextView API for them, and the layout must declare a TextView or subclass for each.
   */
  @NonNull
  public final TextView imgPlay;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final TextView imgStop;

  @NonNull
  public final TextView imgVolume;

  /**
   * The progress bar is bound as AppCompatSeekBar and the volume bar as a plain SeekBar. A layout
   * that uses a plain SeekBar for seek_bar_progress would fail the cast in bind.
   */
  @NonNull
  public final AppCompatSeekBar seekBarProgress;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final TextView textContentTitle;

  @NonNull
  public final TextView textContentUrl;

  @NonNull
  public final TextView textPlayMaxTime;

  @NonNull
  public final TextView textPlayTime;

  private ActivityTestMediaPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNext, @NonNull TextView imgPlay, @NonNull ImageView imgPrevious,
      @NonNull TextView imgStop, @NonNull TextView imgVolume,
      @NonNull AppCompatSeekBar seekBarProgress, @NonNull SeekBar seekBarVolume,
      @NonNull TextView textContentTitle, @NonNull TextView textContentUrl,
      @NonNull TextView textPlayMaxTime, @NonNull TextView textPlayTime) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPlay = imgPlay;
    this.imgPrevious = imgPrevious;
    this.imgStop = imgStop;
    this.imgVolume = imgVolume;
    this.seekBarProgress = seekBarProgress;
    this.seekBarVolume = seekBarVolume;
    this.textContentTitle = textContentTitle;
    this.textContentUrl = textContentUrl;
    this.textPlayMaxTime = textPlayMaxTime;
    this.textPlayTime = textPlayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMediaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only sizes the root. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_test_media_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMediaPlayBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block collects every failure path into one throw below. Each null sets missingId
    // and breaks out before any later lookup.
    missingId: {
      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        missingId = "imgNext";
        break missingId;
      }

      id = R.id.img_play;
      // The generic findViewById casts at this assignment. If img_play is an ImageView in the
      // layout, this throws ClassCastException, not the missing-view error.
      TextView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        missingId = "imgPlay";
        break missingId;
      }

      id = R.id.img_previous;
      ImageView imgPrevious = rootView.findViewById(id);
      if (imgPrevious == null) {
        missingId = "imgPrevious";
        break missingId;
      }

      id = R.id.img_stop;
      TextView imgStop = rootView.findViewById(id);
      if (imgStop == null) {
        missingId = "imgStop";
        break missingId;
      }

      id = R.id.img_volume;
      TextView imgVolume = rootView.findViewById(id);
      if (imgVolume == null) {
        missingId = "imgVolume";
        break missingId;
      }

      id = R.id.seek_bar_progress;
      AppCompatSeekBar seekBarProgress = rootView.findViewById(id);
      if (seekBarProgress == null) {
        missingId = "seekBarProgress";
        break missingId;
      }

      id = R.id.seek_bar_volume;
      SeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
        missingId = "seekBarVolume";
        break missingId;
      }

      id = R.id.text_content_title;
      TextView textContentTitle = rootView.findViewById(id);
      if (textContentTitle == null) {
        missingId = "textContentTitle";
        break missingId;
      }

      id = R.id.text_content_url;
      TextView textContentUrl = rootView.findViewById(id);
      if (textContentUrl == null) {
        missingId = "textContentUrl";
        break missingId;
      }

      id = R.id.text_play_max_time;
      TextView textPlayMaxTime = rootView.findViewById(id);
      if (textPlayMaxTime == null) {
        missingId = "textPlayMaxTime";
        break missingId;
      }

      id = R.id.text_play_time;
      TextView textPlayTime = rootView.findViewById(id);
      if (textPlayTime == null) {
        missingId = "textPlayTime";
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException for a
      // root other than a ConstraintLayout.
      return new ActivityTestMediaPlayBinding((ConstraintLayout) rootView, imgNext, imgPlay,
          imgPrevious, imgStop, imgVolume, seekBarProgress, seekBarVolume, textContentTitle,
          textContentUrl, textPlayMaxTime, textPlayTime);
    }
    // For example, if only text_play_max_time is absent, the message is "Missing required view
    // with ID: textPlayMaxTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
