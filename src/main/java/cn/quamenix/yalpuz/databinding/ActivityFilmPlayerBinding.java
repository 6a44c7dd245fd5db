/*
 * Holds direct references to the 37 child views of the film player layout plus its LinearLayout
 * root, so callers reach them through fields instead of repeated findViewById calls. Either
 * inflate overload builds the view tree from R.layout.activity_film_player and passes it to bind.
 * bind looks up every view in a fixed order and constructs the binding only when all of them are
 * found. A single absent view makes bind throw a NullPointerException naming that field, so a
 * binding object never exists with some fields unset. The object keeps no state beyond these final
 * references.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.view.PlayerMaskBtn;

import com.android.iplayer.widget.VideoPlayer;
import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;

public final class ActivityFilmPlayerBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as LinearLayout because bind casts the
   * root to that type before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, assigned exactly once from a lookup that bind has already
   * checked for null, so the NonNull annotation holds for the whole life of the binding.
   */
  @NonNull
  public final UyButton btnCast;

  @NonNull
  public final UyButton btnCastClose;

  /**
   * buyEpisode, buyVip and showAdver all use the PlayerMaskBtn type; buyVip and showAdver come
   * from camelCase ids in the layout, while most other fields come from snake_case ids.
   */
  @NonNull
  public final PlayerMaskBtn buyEpisode;

  @NonNull
  public final PlayerMaskBtn buyVip;

  @NonNull
  public final UyTextView commentsCount;

  @NonNull
  public final ImageView commentsInsert;

  /**
   * One of three RecyclerView fields (comments, films, episodes); each comes from its own id, so
   * they are always separate view objects.
   */
  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final UyTextView commentsTT;

  @NonNull
  public final LinearLayout commentsView;

  @NonNull
  public final LinearLayout episodeListBox;

  @NonNull
  public final LinearLayout filmCastingBtn;

  @NonNull
  public final UyTextView filmCategory;

  @NonNull
  public final LinearLayout filmCommentsBtn;

  @NonNull
  public final UyTextView filmDescription;

  @NonNull
  public final LinearLayout filmLikeBtn;

  @NonNull
  public final ImageView filmLikeIcon;

  @NonNull
  public final UyTextView filmMaskText;

  @NonNull
  public final UyTextView filmName;

  @NonNull
  public final RecyclerView filmRecyclerView;

  @NonNull
  public final UyTextView filmScore;

  @NonNull
  public final LinearLayout filmShareBtn;

  @NonNull
  public final RelativeLayout gdtAdver;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCast;

  @NonNull
  public final UyButton loadMore;

  @NonNull
  public final UyTextView noComments;

  @NonNull
  public final ImageView pageBackMask;

  @NonNull
  public final LinearLayout paymentBox;

  @NonNull
  public final RecyclerView recyclerviewFilmEpisode;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Button selectDevice;

  @NonNull
  public final PlayerMaskBtn showAdver;

  @NonNull
  public final LinearLayout toolBox;

  @NonNull
  public final UyTextView tvBeian;

  @NonNull
  public final UyTextView tvCastDevice;

  @NonNull
  public final UyTextView tvCastState;

  /**
   * Typed as the com.android.iplayer VideoPlayer; the binding only holds the reference and never
   * starts or configures playback itself.
   */
  @NonNull
  public final VideoPlayer videoView;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after all 37
   * child lookups succeed. Arguments are positional and many share a type (eleven UyTextView
   * parameters, for instance), so swapping two of them in the call from bind would still compile
   * and put the wrong view in a field.
   */
  private ActivityFilmPlayerBinding(@NonNull LinearLayout rootView, @NonNull UyButton btnCast,
      @NonNull UyButton btnCastClose, @NonNull PlayerMaskBtn buyEpisode,
      @NonNull PlayerMaskBtn buyVip, @NonNull UyTextView commentsCount,
      @NonNull ImageView commentsInsert, @NonNull RecyclerView commentsRecyclerView,
      @NonNull UyTextView commentsTT, @NonNull LinearLayout commentsView,
      @NonNull LinearLayout episodeListBox, @NonNull LinearLayout filmCastingBtn,
      @NonNull UyTextView filmCategory, @NonNull LinearLayout filmCommentsBtn,
      @NonNull UyTextView filmDescription, @NonNull LinearLayout filmLikeBtn,
      @NonNull ImageView filmLikeIcon, @NonNull UyTextView filmMaskText, @NonNull UyTextView filmName,
      @NonNull RecyclerView filmRecyclerView, @NonNull UyTextView filmScore,
      @NonNull LinearLayout filmShareBtn, @NonNull RelativeLayout gdtAdver, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCast, @NonNull UyButton loadMore, @NonNull UyTextView noComments,
      @NonNull ImageView pageBackMask, @NonNull LinearLayout paymentBox,
      @NonNull RecyclerView recyclerviewFilmEpisode, @NonNull NestedScrollView scroll,
      @NonNull Button selectDevice, @NonNull PlayerMaskBtn showAdver, @NonNull LinearLayout toolBox,
      @NonNull UyTextView tvBeian, @NonNull UyTextView tvCastDevice,
      @NonNull UyTextView tvCastState, @NonNull VideoPlayer videoView) {
    // Only stores references; no view is created, copied or modified here.
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.btnCastClose = btnCastClose;
    this.buyEpisode = buyEpisode;
    this.buyVip = buyVip;
    this.commentsCount = commentsCount;
    this.commentsInsert = commentsInsert;
    this.commentsRecyclerView = commentsRecyclerView;
    this.commentsTT = commentsTT;
    this.commentsView = commentsView;
    this.episodeListBox = episodeListBox;
    this.filmCastingBtn = filmCastingBtn;
    this.filmCategory = filmCategory;
    this.filmCommentsBtn = filmCommentsBtn;
    this.filmDescription = filmDescription;
    this.filmLikeBtn = filmLikeBtn;
    this.filmLikeIcon = filmLikeIcon;
    this.filmMaskText = filmMaskText;
    this.filmName = filmName;
    this.filmRecyclerView = filmRecyclerView;
    this.filmScore = filmScore;
    this.filmShareBtn = filmShareBtn;
    this.gdtAdver = gdtAdver;
    this.ivBack = ivBack;
    this.llCast = llCast;
    this.loadMore = loadMore;
    this.noComments = noComments;
    this.pageBackMask = pageBackMask;
    this.paymentBox = paymentBox;
    this.recyclerviewFilmEpisode = recyclerviewFilmEpisode;
    this.scroll = scroll;
    this.selectDevice = selectDevice;
    this.showAdver = showAdver;
    this.toolBox = toolBox;
    this.tvBeian = tvBeian;
    this.tvCastDevice = tvCastDevice;
    this.tvCastState = tvCastState;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so it matches the view that was inflated or passed
    // in.
    return rootView;
  }

  @NonNull
  public static ActivityFilmPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are not turned into LayoutParams by a
    // parent, and the tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilmPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies LayoutParams, and inflate
    // then returns the layout's own root rather than the parent, which is what bind needs to
    // search and cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_film_player, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, the inflated tree is already attached
    // to the parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id with findViewById. For example, a layout
   * lacking R.id.film_name passes the 17 checks before it and then throws with the message
   * "Missing required view with ID: filmName".
   */
  @NonNull
  public static ActivityFilmPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    // Labeled block: each break skips the remaining lookups and the return, landing on the throw
    // after the block with missingId holding the name of the first view not found.
    missingId: {
      // Order matters for error reporting: when several views are missing, only the first one in
      // this sequence is named, and later ones are never looked up.
      missingId = "btnCast";
      UyButton btnCast = rootView.findViewById(R.id.btn_cast);
      if (btnCast == null) {
        break missingId;
      }

      missingId = "btnCastClose";
      UyButton btnCastClose = rootView.findViewById(R.id.btn_cast_close);
      if (btnCastClose == null) {
        break missingId;
      }

      missingId = "buyEpisode";
      PlayerMaskBtn buyEpisode = rootView.findViewById(R.id.buy_episode);
      if (buyEpisode == null) {
        break missingId;
      }

      missingId = "buyVip";
      PlayerMaskBtn buyVip = rootView.findViewById(R.id.buyVip);
      if (buyVip == null) {
        break missingId;
      }

      missingId = "commentsCount";
      UyTextView commentsCount = rootView.findViewById(R.id.comments_count);
      if (commentsCount == null) {
        break missingId;
      }

      missingId = "commentsInsert";
      ImageView commentsInsert = rootView.findViewById(R.id.comments_insert);
      if (commentsInsert == null) {
        break missingId;
      }

      missingId = "commentsRecyclerView";
      RecyclerView commentsRecyclerView = rootView.findViewById(R.id.comments_recycler_view);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      missingId = "commentsTT";
      // The reported name is the Java field, not the XML id: a missing comments_t_t view is
      // reported as commentsTT.
      UyTextView commentsTT = rootView.findViewById(R.id.comments_t_t);
      if (commentsTT == null) {
        break missingId;
      }

      missingId = "commentsView";
      LinearLayout commentsView = rootView.findViewById(R.id.comments_view);
      if (commentsView == null) {
        break missingId;
      }

      missingId = "episodeListBox";
      LinearLayout episodeListBox = rootView.findViewById(R.id.episode_list_box);
      if (episodeListBox == null) {
        break missingId;
      }

      missingId = "filmCastingBtn";
      LinearLayout filmCastingBtn = rootView.findViewById(R.id.film_casting_btn);
      if (filmCastingBtn == null) {
        break missingId;
      }

      missingId = "filmCategory";
      UyTextView filmCategory = rootView.findViewById(R.id.film_category);
      if (filmCategory == null) {
        break missingId;
      }

      missingId = "filmCommentsBtn";
      LinearLayout filmCommentsBtn = rootView.findViewById(R.id.film_comments_btn);
      if (filmCommentsBtn == null) {
        break missingId;
      }

      missingId = "filmDescription";
      UyTextView filmDescription = rootView.findViewById(R.id.film_description);
      if (filmDescription == null) {
        break missingId;
      }

      missingId = "filmLikeBtn";
      LinearLayout filmLikeBtn = rootView.findViewById(R.id.film_like_btn);
      if (filmLikeBtn == null) {
        break missingId;
      }

      missingId = "filmLikeIcon";
      ImageView filmLikeIcon = rootView.findViewById(R.id.film_like_icon);
      if (filmLikeIcon == null) {
        break missingId;
      }

      missingId = "filmMaskText";
      UyTextView filmMaskText = rootView.findViewById(R.id.film_mask_text);
      if (filmMaskText == null) {
        break missingId;
      }

      missingId = "filmName";
      UyTextView filmName = rootView.findViewById(R.id.film_name);
      if (filmName == null) {
        break missingId;
      }

      missingId = "filmRecyclerView";
      RecyclerView filmRecyclerView = rootView.findViewById(R.id.film_recycler_view);
      if (filmRecyclerView == null) {
        break missingId;
      }

      missingId = "filmScore";
      UyTextView filmScore = rootView.findViewById(R.id.film_score);
      if (filmScore == null) {
        break missingId;
      }

      missingId = "filmShareBtn";
      LinearLayout filmShareBtn = rootView.findViewById(R.id.film_share_btn);
      if (filmShareBtn == null) {
        break missingId;
      }

      missingId = "gdtAdver";
      RelativeLayout gdtAdver = rootView.findViewById(R.id.gdt_adver);
      if (gdtAdver == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llCast";
      LinearLayout llCast = rootView.findViewById(R.id.ll_cast);
      if (llCast == null) {
        break missingId;
      }

      missingId = "loadMore";
      UyButton loadMore = rootView.findViewById(R.id.load_more);
      if (loadMore == null) {
        break missingId;
      }

      missingId = "noComments";
      UyTextView noComments = rootView.findViewById(R.id.no_comments);
      if (noComments == null) {
        break missingId;
      }

      missingId = "pageBackMask";
      ImageView pageBackMask = rootView.findViewById(R.id.page_back_mask);
      if (pageBackMask == null) {
        break missingId;
      }

      missingId = "paymentBox";
      LinearLayout paymentBox = rootView.findViewById(R.id.payment_box);
      if (paymentBox == null) {
        break missingId;
      }

      missingId = "recyclerviewFilmEpisode";
      RecyclerView recyclerviewFilmEpisode = rootView.findViewById(R.id.recyclerview_film_episode);
      if (recyclerviewFilmEpisode == null) {
        break missingId;
      }

      missingId = "scroll";
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingId = "selectDevice";
      Button selectDevice = rootView.findViewById(R.id.selectDevice);
      if (selectDevice == null) {
        break missingId;
      }

      missingId = "showAdver";
      PlayerMaskBtn showAdver = rootView.findViewById(R.id.showAdver);
      if (showAdver == null) {
        break missingId;
      }

      missingId = "toolBox";
      LinearLayout toolBox = rootView.findViewById(R.id.tool_box);
      if (toolBox == null) {
        break missingId;
      }

      missingId = "tvBeian";
      UyTextView tvBeian = rootView.findViewById(R.id.tv_beian);
      if (tvBeian == null) {
        break missingId;
      }

      missingId = "tvCastDevice";
      UyTextView tvCastDevice = rootView.findViewById(R.id.tv_cast_device);
      if (tvCastDevice == null) {
        break missingId;
      }

      missingId = "tvCastState";
      UyTextView tvCastState = rootView.findViewById(R.id.tv_cast_state);
      if (tvCastState == null) {
        break missingId;
      }

      missingId = "videoView";
      // Final lookup; if this is the only missing view, the 36 views before it have all been
      // resolved, yet no binding is returned.
      VideoPlayer videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout fails here
      // with ClassCastException even though every child was found.
      return new ActivityFilmPlayerBinding((LinearLayout) rootView, btnCast, btnCastClose,
          buyEpisode, buyVip, commentsCount, commentsInsert, commentsRecyclerView, commentsTT,
          commentsView, episodeListBox, filmCastingBtn, filmCategory, filmCommentsBtn,
          filmDescription, filmLikeBtn, filmLikeIcon, filmMaskText, filmName, filmRecyclerView,
          filmScore, filmShareBtn, gdtAdver, ivBack, llCast, loadMore, noComments, pageBackMask,
          paymentBox, recyclerviewFilmEpisode, scroll, selectDevice, showAdver, toolBox, tvBeian,
          tvCastDevice, tvCastState, videoView);
    }
    // Reachable only through a break, so missingId is always assigned here. NullPointerException
    // is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
