/*
 * Binds the fragment_user layout, whose root is a RelativeLayout, to twenty child views held in
 * final fields, among them ComponentItem rows, UyButton and UyTextView widgets, ImageViews and
 * nested layouts. The inflate overloads create the tree detached, add it to parent when asked and
 * then call bind; bind can also wrap a tree inflated elsewhere. bind resolves the twenty ids one
 * at a time in field order and throws a NullPointerException naming the first field whose id finds
 * no view, so a returned instance never holds null. getRoot returns the same RelativeLayout given
 * to bind.
 */
package cn.quamenix.yalpuz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quamenix.yalpuz.R;
import cn.quamenix.yalpuz.view.components.ComponentItem;

import com.zenlevan.uyview.UyButton;
import com.zenlevan.uyview.UyTextView;

/**
 * Instances only hold references to views in the tree, and calling bind again on the same root
 * yields another instance pointing at the same views.
 */
public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Six fields are ComponentItem: about, choiceLang, llComment, llDownload, llSave and shareApp;
   * because they share a type, two swapped ids in the layout bind without error.
   */
  @NonNull
  public final ComponentItem about;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final UyButton btnOpenVip;

  @NonNull
  public final ComponentItem choiceLang;

  @NonNull
  public final ImageView ivVipImg;

  @NonNull
  public final ComponentItem llComment;

  @NonNull
  public final ComponentItem llDownload;

  @NonNull
  public final ComponentItem llSave;

  /**
   * login is a UyButton while login2 is a UyTextView, so each lookup's cast must match the type in
   * the layout or a ClassCastException is thrown.
   */
  @NonNull
  public final UyButton login;

  @NonNull
  public final UyTextView login2;

  @NonNull
  public final RelativeLayout loginBox;

  @NonNull
  public final UyTextView logout;

  @NonNull
  public final LinearLayout logoutBox;

  @NonNull
  public final RelativeLayout lvUser;

  @NonNull
  public final UyTextView name;

  @NonNull
  public final ComponentItem shareApp;

  @NonNull
  public final UyTextView tvVipText;

  @NonNull
  public final RelativeLayout userBoxTop;

  @NonNull
  public final RelativeLayout vipBox;

  @NonNull
  public final UyTextView vipExpire;

  /**
   * Takes twenty-one views, the root first; only bind calls it, after all twenty lookups have
   * succeeded.
   */
  private FragmentUserBinding(@NonNull RelativeLayout rootView, @NonNull ComponentItem about,
      @NonNull ImageView avatar, @NonNull UyButton btnOpenVip, @NonNull ComponentItem choiceLang,
      @NonNull ImageView ivVipImg, @NonNull ComponentItem llComment,
      @NonNull ComponentItem llDownload, @NonNull ComponentItem llSave, @NonNull UyButton login,
      @NonNull UyTextView login2, @NonNull RelativeLayout loginBox, @NonNull UyTextView logout,
      @NonNull LinearLayout logoutBox, @NonNull RelativeLayout lvUser, @NonNull UyTextView name,
      @NonNull ComponentItem shareApp, @NonNull UyTextView tvVipText,
      @NonNull RelativeLayout userBoxTop, @NonNull RelativeLayout vipBox,
      @NonNull UyTextView vipExpire) {
    this.rootView = rootView;
    this.about = about;
    this.avatar = avatar;
    this.btnOpenVip = btnOpenVip;
    this.choiceLang = choiceLang;
    this.ivVipImg = ivVipImg;
    this.llComment = llComment;
    this.llDownload = llDownload;
    this.llSave = llSave;
    this.login = login;
    this.login2 = login2;
    this.loginBox = loginBox;
    this.logout = logout;
    this.logoutBox = logoutBox;
    this.lvUser = lvUser;
    this.name = name;
    this.shareApp = shareApp;
    this.tvVipText = tvVipText;
    this.userBoxTop = userBoxTop;
    this.vipBox = vipBox;
    this.vipExpire = vipExpire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the fragment_user root, which bind expects; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.about;
      missingId = "about";
      // Each lookup searches rootView and its whole subtree; a view found under this id but of
      // another class makes the implicit cast throw ClassCastException before the null check is
      // reached.
      ComponentItem about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.avatar;
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      missingId = "btnOpenVip";
      UyButton btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.choice_lang;
      missingId = "choiceLang";
      ComponentItem choiceLang = rootView.findViewById(id);
      if (choiceLang == null) {
        break missingId;
      }

      id = R.id.iv_vip_img;
      missingId = "ivVipImg";
      ImageView ivVipImg = rootView.findViewById(id);
      if (ivVipImg == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      missingId = "llComment";
      ComponentItem llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_download;
      missingId = "llDownload";
      ComponentItem llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_save;
      missingId = "llSave";
      ComponentItem llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.login;
      missingId = "login";
      UyButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      // If two views shared one id, findViewById would return the first match in the tree, so each
      // id here is expected to occur once under the root.
      id = R.id.login2;
      missingId = "login2";
      UyTextView login2 = rootView.findViewById(id);
      if (login2 == null) {
        break missingId;
      }

      id = R.id.login_box;
      missingId = "loginBox";
      RelativeLayout loginBox = rootView.findViewById(id);
      if (loginBox == null) {
        break missingId;
      }

      id = R.id.logout;
      missingId = "logout";
      UyTextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout_box;
      missingId = "logoutBox";
      LinearLayout logoutBox = rootView.findViewById(id);
      if (logoutBox == null) {
        break missingId;
      }

      id = R.id.lv_user;
      missingId = "lvUser";
      RelativeLayout lvUser = rootView.findViewById(id);
      if (lvUser == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      UyTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share_app;
      missingId = "shareApp";
      ComponentItem shareApp = rootView.findViewById(id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.tv_vip_text;
      missingId = "tvVipText";
      UyTextView tvVipText = rootView.findViewById(id);
      if (tvVipText == null) {
        break missingId;
      }

      id = R.id.user_box_top;
      missingId = "userBoxTop";
      RelativeLayout userBoxTop = rootView.findViewById(id);
      if (userBoxTop == null) {
        break missingId;
      }

      id = R.id.vip_box;
      missingId = "vipBox";
      RelativeLayout vipBox = rootView.findViewById(id);
      if (vipBox == null) {
        break missingId;
      }

      // vipExpire is the last check; reaching the constructor below means none of the twenty
      // lookups returned null.
      id = R.id.vip_expire;
      missingId = "vipExpire";
      UyTextView vipExpire = rootView.findViewById(id);
      if (vipExpire == null) {
        break missingId;
      }

      // Unlike most other bindings this root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new FragmentUserBinding((RelativeLayout) rootView, about, avatar, btnOpenVip,
          choiceLang, ivVipImg, llComment, llDownload, llSave, login, login2, loginBox, logout,
          logoutBox, lvUser, name, shareApp, tvVipText, userBoxTop, vipBox, vipExpire);
    }
    // Only the first failure is reported: if both avatar and vipExpire are missing, the block
    // breaks at avatar and the message reads "Missing required view with ID: avatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
