/*
 * Wraps a view tree inflated from layout_fragment_mine in an object holding typed, final
 * references to its child views. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and calls the private constructor only when
 * every lookup has succeeded. A missing id ends binding with a NullPointerException naming that
 * resource, so a holder of an instance can use any field without null checks. Ids come from two
 * generated R classes, while the layout itself comes from com.dalritro.pipi.wallpaper.R.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mmdt.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding never changes what it points at after creation.
 */
public final class LayoutFragmentMineBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it is given to NestedScrollView, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbMineChargeVoiceSwitch;

  @NonNull
  public final CheckBox cbMineVoiceSwitch;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clMineHasSet;

  @NonNull
  public final ConstraintLayout clMineVip;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl21;

  @NonNull
  public final FrameLayout fl22;

  @NonNull
  public final FrameLayout flMineAd;

  @NonNull
  public final FrameLayout flRecoverWallpaper;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to each view the group references,
   * so changing one of these three Group fields can show or hide several of the views bound here
   * at once.
   */
  @NonNull
  public final Group gpMineLogin;

  @NonNull
  public final Group gpMineNoVip;

  @NonNull
  public final Group gpMineVip;

  @NonNull
  public final ImageView imUserInfo;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img23;

  @NonNull
  public final ImageView imgMineAttention;

  @NonNull
  public final ImageView imgMineCollect;

  @NonNull
  public final ImageView imgMineDownload;

  @NonNull
  public final ImageView imgMineFoot;

  /**
   * Unlike the other image fields this is typed as CircleImageView, so the view under this id in
   * the layout must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgMineHead;

  @NonNull
  public final ImageView imgMineLike;

  @NonNull
  public final ImageView imgMineRecoverWallpaper;

  @NonNull
  public final ImageView imgMineSet;

  @NonNull
  public final ImageView imgOpenVip;

  @NonNull
  public final ImageView imgVip;

  /**
   * Declared with the app's own MinAbleTabLayout type, so the layout must use that class for this
   * id for the assignment in bind to succeed.
   */
  @NonNull
  public final MinAbleTabLayout tbHasSet;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tvGrantVip;

  @NonNull
  public final TextView tvMineAttention;

  @NonNull
  public final TextView tvMineCollect;

  @NonNull
  public final TextView tvMineDownload;

  @NonNull
  public final TextView tvMineFoot;

  @NonNull
  public final TextView tvMineLike;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineRenewVip;

  @NonNull
  public final TextView tvSetHistoryHint;

  @NonNull
  public final ViewPager2 vpHasSet;

  private LayoutFragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbMineChargeVoiceSwitch, @NonNull CheckBox cbMineVoiceSwitch,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout clMineHasSet,
      @NonNull ConstraintLayout clMineVip, @NonNull FrameLayout fl1, @NonNull FrameLayout fl21,
      @NonNull FrameLayout fl22, @NonNull FrameLayout flMineAd,
      @NonNull FrameLayout flRecoverWallpaper, @NonNull Group gpMineLogin, @NonNull Group gpMineNoVip,
      @NonNull Group gpMineVip, @NonNull ImageView imUserInfo, @NonNull ImageView img21,
      @NonNull ImageView img22, @NonNull ImageView img23, @NonNull ImageView imgMineAttention,
      @NonNull ImageView imgMineCollect, @NonNull ImageView imgMineDownload,
      @NonNull ImageView imgMineFoot, @NonNull CircleImageView imgMineHead,
      @NonNull ImageView imgMineLike, @NonNull ImageView imgMineRecoverWallpaper,
      @NonNull ImageView imgMineSet, @NonNull ImageView imgOpenVip, @NonNull ImageView imgVip,
      @NonNull MinAbleTabLayout tbHasSet, @NonNull TextView tv21, @NonNull TextView tv22,
      @NonNull TextView tv23, @NonNull TextView tvGrantVip, @NonNull TextView tvMineAttention,
      @NonNull TextView tvMineCollect, @NonNull TextView tvMineDownload, @NonNull TextView tvMineFoot,
      @NonNull TextView tvMineLike, @NonNull TextView tvMineName, @NonNull TextView tvMineRenewVip,
      @NonNull TextView tvSetHistoryHint, @NonNull ViewPager2 vpHasSet) {
    // Only field assignments; nothing here touches the views, so building a binding has no side
    // effect on the view tree.
    this.rootView = rootView;
    this.cbMineChargeVoiceSwitch = cbMineChargeVoiceSwitch;
    this.cbMineVoiceSwitch = cbMineVoiceSwitch;
    this.cl1 = cl1;
    this.clMineHasSet = clMineHasSet;
    this.clMineVip = clMineVip;
    this.fl1 = fl1;
    this.fl21 = fl21;
    this.fl22 = fl22;
    this.flMineAd = flMineAd;
    this.flRecoverWallpaper = flRecoverWallpaper;
    this.gpMineLogin = gpMineLogin;
    this.gpMineNoVip = gpMineNoVip;
    this.gpMineVip = gpMineVip;
    this.imUserInfo = imUserInfo;
    this.img21 = img21;
    this.img22 = img22;
    this.img23 = img23;
    this.imgMineAttention = imgMineAttention;
    this.imgMineCollect = imgMineCollect;
    this.imgMineDownload = imgMineDownload;
    this.imgMineFoot = imgMineFoot;
    this.imgMineHead = imgMineHead;
    this.imgMineLike = imgMineLike;
    this.imgMineRecoverWallpaper = imgMineRecoverWallpaper;
    this.imgMineSet = imgMineSet;
    this.imgOpenVip = imgOpenVip;
    this.imgVip = imgVip;
    this.tbHasSet = tbHasSet;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tvGrantVip = tvGrantVip;
    this.tvMineAttention = tvMineAttention;
    this.tvMineCollect = tvMineCollect;
    this.tvMineDownload = tvMineDownload;
    this.tvMineFoot = tvMineFoot;
    this.tvMineLike = tvMineLike;
    this.tvMineName = tvMineName;
    this.tvMineRenewVip = tvMineRenewVip;
    this.tvSetHistoryHint = tvSetHistoryHint;
    this.vpHasSet = vpHasSet;
  }

  /**
   * Returns exactly the view given to bind; for the inflate paths this is the new layout root,
   * which stays detached unless attachToParent was true.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root element's layout_ attributes against a
   * container, and the view is left detached.
   */
  @NonNull
  public static LayoutFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout root itself
    // rather than the parent; a non-null parent only supplies LayoutParams here.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_fragment_mine, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids; findViewById checks the root itself
   * and then its descendants, and with repeated ids the first match found is used.
   */
  @NonNull
  public static LayoutFragmentMineBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each step stores id before its lookup, so when a lookup fails and breaks out of this block,
    // id still holds the failing resource for the message below; the lookup order decides which id
    // is reported when several are missing.
    missingId: {
      // Some ids come from com.mmdt.wallpaper.R and others from com.dalritro.pipi.wallpaper.R. Each id
      // must resolve in the same resources as the inflated layout, or findViewById returns null
      // and bind() throws.
      id = R.id.cbMineChargeVoiceSwitch;
      // The generic findViewById casts to the declared type, so a view of a different class under
      // this id throws ClassCastException instead of taking the missing-view path.
      CheckBox cbMineChargeVoiceSwitch = rootView.findViewById(id);
      if (cbMineChargeVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.cbMineVoiceSwitch;
      CheckBox cbMineVoiceSwitch = rootView.findViewById(id);
      if (cbMineVoiceSwitch == null) {
        break missingId;
      }

      // The unqualified R in this file is com.mmdt.wallpaper.R by its import; this run of
      // container ids is qualified with the other package's R.
      id = com.dalritro.pipi.wallpaper.R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.clMineHasSet;
      ConstraintLayout clMineHasSet = rootView.findViewById(id);
      if (clMineHasSet == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.clMineVip;
      ConstraintLayout clMineVip = rootView.findViewById(id);
      if (clMineVip == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.fl1;
      FrameLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.fl21;
      FrameLayout fl21 = rootView.findViewById(id);
      if (fl21 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.fl22;
      FrameLayout fl22 = rootView.findViewById(id);
      if (fl22 == null) {
        break missingId;
      }

      // The unqualified R is used again for these ids, switching back and forth with the qualified
      // R further down.
      id = R.id.flMineAd;
      FrameLayout flMineAd = rootView.findViewById(id);
      if (flMineAd == null) {
        break missingId;
      }

      id = R.id.flRecoverWallpaper;
      FrameLayout flRecoverWallpaper = rootView.findViewById(id);
      if (flRecoverWallpaper == null) {
        break missingId;
      }

      id = R.id.gpMineLogin;
      Group gpMineLogin = rootView.findViewById(id);
      if (gpMineLogin == null) {
        break missingId;
      }

      id = R.id.gpMineNoVip;
      Group gpMineNoVip = rootView.findViewById(id);
      if (gpMineNoVip == null) {
        break missingId;
      }

      id = R.id.gpMineVip;
      Group gpMineVip = rootView.findViewById(id);
      if (gpMineVip == null) {
        break missingId;
      }

      id = R.id.imUserInfo;
      ImageView imUserInfo = rootView.findViewById(id);
      if (imUserInfo == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.img21;
      ImageView img21 = rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.img22;
      ImageView img22 = rootView.findViewById(id);
      if (img22 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.img23;
      ImageView img23 = rootView.findViewById(id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.imgMineAttention;
      ImageView imgMineAttention = rootView.findViewById(id);
      if (imgMineAttention == null) {
        break missingId;
      }

      id = R.id.imgMineCollect;
      ImageView imgMineCollect = rootView.findViewById(id);
      if (imgMineCollect == null) {
        break missingId;
      }

      id = R.id.imgMineDownload;
      ImageView imgMineDownload = rootView.findViewById(id);
      if (imgMineDownload == null) {
        break missingId;
      }

      id = R.id.imgMineFoot;
      ImageView imgMineFoot = rootView.findViewById(id);
      if (imgMineFoot == null) {
        break missingId;
      }

      id = R.id.imgMineHead;
      CircleImageView imgMineHead = rootView.findViewById(id);
      if (imgMineHead == null) {
        break missingId;
      }

      id = R.id.imgMineLike;
      ImageView imgMineLike = rootView.findViewById(id);
      if (imgMineLike == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.imgMineRecoverWallpaper;
      ImageView imgMineRecoverWallpaper = rootView.findViewById(id);
      if (imgMineRecoverWallpaper == null) {
        break missingId;
      }

      id = R.id.imgMineSet;
      ImageView imgMineSet = rootView.findViewById(id);
      if (imgMineSet == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.imgOpenVip;
      ImageView imgOpenVip = rootView.findViewById(id);
      if (imgOpenVip == null) {
        break missingId;
      }

      id = R.id.imgVip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.tbHasSet;
      MinAbleTabLayout tbHasSet = rootView.findViewById(id);
      if (tbHasSet == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv21;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv23;
      TextView tv23 = rootView.findViewById(id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tvGrantVip;
      TextView tvGrantVip = rootView.findViewById(id);
      if (tvGrantVip == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvMineAttention;
      TextView tvMineAttention = rootView.findViewById(id);
      if (tvMineAttention == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvMineCollect;
      TextView tvMineCollect = rootView.findViewById(id);
      if (tvMineCollect == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvMineDownload;
      TextView tvMineDownload = rootView.findViewById(id);
      if (tvMineDownload == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvMineFoot;
      TextView tvMineFoot = rootView.findViewById(id);
      if (tvMineFoot == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvMineLike;
      TextView tvMineLike = rootView.findViewById(id);
      if (tvMineLike == null) {
        break missingId;
      }

      id = R.id.tvMineName;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tvMineRenewVip;
      TextView tvMineRenewVip = rootView.findViewById(id);
      if (tvMineRenewVip == null) {
        break missingId;
      }

      id = R.id.tvSetHistoryHint;
      TextView tvSetHistoryHint = rootView.findViewById(id);
      if (tvSetHistoryHint == null) {
        break missingId;
      }

      id = R.id.vpHasSet;
      ViewPager2 vpHasSet = rootView.findViewById(id);
      if (vpHasSet == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of rootView is the last check and
      // throws ClassCastException if bind was given a root of another type.
      return new LayoutFragmentMineBinding((NestedScrollView) rootView, cbMineChargeVoiceSwitch,
          cbMineVoiceSwitch, cl1, clMineHasSet, clMineVip, fl1, fl21, fl22, flMineAd,
          flRecoverWallpaper, gpMineLogin, gpMineNoVip, gpMineVip, imUserInfo, img21, img22, img23,
          imgMineAttention, imgMineCollect, imgMineDownload, imgMineFoot, imgMineHead, imgMineLike,
          imgMineRecoverWallpaper, imgMineSet, imgOpenVip, imgVip, tbHasSet, tv21, tv22, tv23,
          tvGrantVip, tvMineAttention, tvMineCollect, tvMineDownload, tvMineFoot, tvMineLike,
          tvMineName, tvMineRenewVip, tvSetHistoryHint, vpHasSet);
    }
    // getResourceName turns the int id into a package:type/entry string; if these resources do not
    // know the id it throws Resources.NotFoundException, and the NullPointerException below is
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded fixed prefix followed by the resource name; the same encoded
    // argument is used by each binding class in this package, so all of them report a missing view
    // with the same prefix.
    throw new NullPointerException(StringDecoder.decrypt("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
