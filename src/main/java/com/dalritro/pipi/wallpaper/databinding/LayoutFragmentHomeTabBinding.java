/*
 * Wraps the home tab layout's views in typed, non-null fields so callers don't have to look them
 * up by id. The `inflate` overloads build the layout and pass its root to `bind`. `bind` looks up
 * each child view by id in a fixed order and builds the binding only if every one is found. If a
 * lookup fails, control leaves a labeled block and an exception is thrown that names the missing
 * resource.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mmdt.wallpaper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalritro.pipi.wallpaper.act.widget.TimerTextView;

import unnamed.StringDecoder;

/**
 * Holds no state other than the view references taken once in `bind`; the fields are final and are
 * never reassigned.
 */
public final class LayoutFragmentHomeTabBinding implements ViewBinding {

  /**
   * The inflated layout root, which `getRoot` returns; `bind` casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablHomeTab;

  @NonNull
  public final ConstraintLayout clFastEntrance;

  @NonNull
  public final ConstraintLayout clNewPeopleVipRoot;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHomeBell;

  @NonNull
  public final ImageView imgHomeCharge;

  @NonNull
  public final ImageView imgHomeListTop;

  @NonNull
  public final ImageView imgHomeSubject;

  @NonNull
  public final ImageView imgHomeTransparent;

  @NonNull
  public final RecyclerView listHomeTab;

  @NonNull
  public final RecyclerView rcvNewPeopleVipSetNum;

  /**
   * Not a child lookup: `bind` sets it to the root view itself, so it is the same object as
   * `rootView`.
   */
  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final SmartRefreshLayout srlHomeTab;

  @NonNull
  public final TimerTextView ttvTimer;

  @NonNull
  public final TimerTextView ttvTimer2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvVipHint;

  /**
   * Private so that instances come only from `bind`, after every view has been checked non-null.
   */
  private LayoutFragmentHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablHomeTab, @NonNull ConstraintLayout clFastEntrance,
      @NonNull ConstraintLayout clNewPeopleVipRoot, @NonNull ConstraintLayout clTimer,
      @NonNull ImageView img1, @NonNull ImageView imgClose, @NonNull ImageView imgHomeBell,
      @NonNull ImageView imgHomeCharge, @NonNull ImageView imgHomeListTop,
      @NonNull ImageView imgHomeSubject, @NonNull ImageView imgHomeTransparent,
      @NonNull RecyclerView listHomeTab, @NonNull RecyclerView rcvNewPeopleVipSetNum,
      @NonNull ConstraintLayout rlParent, @NonNull SmartRefreshLayout srlHomeTab,
      @NonNull TimerTextView ttvTimer, @NonNull TimerTextView ttvTimer2, @NonNull TextView tvCount,
      @NonNull TextView tvVipHint) {
    this.rootView = rootView;
    this.ablHomeTab = ablHomeTab;
    this.clFastEntrance = clFastEntrance;
    this.clNewPeopleVipRoot = clNewPeopleVipRoot;
    this.clTimer = clTimer;
    this.img1 = img1;
    this.imgClose = imgClose;
    this.imgHomeBell = imgHomeBell;
    this.imgHomeCharge = imgHomeCharge;
    this.imgHomeListTop = imgHomeListTop;
    this.imgHomeSubject = imgHomeSubject;
    this.imgHomeTransparent = imgHomeTransparent;
    this.listHomeTab = listHomeTab;
    this.rcvNewPeopleVipSetNum = rcvNewPeopleVipSetNum;
    this.rlParent = rlParent;
    this.srlHomeTab = srlHomeTab;
    this.ttvTimer = ttvTimer;
    this.ttvTimer2 = ttvTimer2;
    this.tvCount = tvCount;
    this.tvVipHint = tvVipHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually afterwards; inflating
    // with attach set to true would make `inflate` return the parent instead of the layout root.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_fragment_home_tab, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, since `addView` is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentHomeTabBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that was not found,
    // for the error message below.
    int id;
    // Each failed lookup breaks out of this block; only the path where every view is found reaches
    // the return inside it.
    missingId: {
      id = R.id.ablHomeTab;
      AppBarLayout ablHomeTab = rootView.findViewById(id);
      if (ablHomeTab == null) {
        break missingId;
      }

      id = R.id.clFastEntrance;
      ConstraintLayout clFastEntrance = rootView.findViewById(id);
      if (clFastEntrance == null) {
        break missingId;
      }

      id = R.id.clNewPeopleVipRoot;
      ConstraintLayout clNewPeopleVipRoot = rootView.findViewById(id);
      if (clNewPeopleVipRoot == null) {
        break missingId;
      }

      id = R.id.clTimer;
      ConstraintLayout clTimer = rootView.findViewById(id);
      if (clTimer == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHomeBell;
      ImageView imgHomeBell = rootView.findViewById(id);
      if (imgHomeBell == null) {
        break missingId;
      }

      id = R.id.imgHomeCharge;
      ImageView imgHomeCharge = rootView.findViewById(id);
      if (imgHomeCharge == null) {
        break missingId;
      }

      id = R.id.imgHomeListTop;
      ImageView imgHomeListTop = rootView.findViewById(id);
      if (imgHomeListTop == null) {
        break missingId;
      }

      id = R.id.imgHomeSubject;
      ImageView imgHomeSubject = rootView.findViewById(id);
      if (imgHomeSubject == null) {
        break missingId;
      }

      id = R.id.imgHomeTransparent;
      ImageView imgHomeTransparent = rootView.findViewById(id);
      if (imgHomeTransparent == null) {
        break missingId;
      }

      id = R.id.listHomeTab;
      RecyclerView listHomeTab = rootView.findViewById(id);
      if (listHomeTab == null) {
        break missingId;
      }

      id = R.id.rcvNewPeopleVipSetNum;
      RecyclerView rcvNewPeopleVipSetNum = rootView.findViewById(id);
      if (rcvNewPeopleVipSetNum == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-id path.
      ConstraintLayout rlParent = (ConstraintLayout) rootView;

      id = R.id.srlHomeTab;
      SmartRefreshLayout srlHomeTab = rootView.findViewById(id);
      if (srlHomeTab == null) {
        break missingId;
      }

      id = R.id.ttvTimer;
      TimerTextView ttvTimer = rootView.findViewById(id);
      if (ttvTimer == null) {
        break missingId;
      }

      id = R.id.ttvTimer2;
      TimerTextView ttvTimer2 = rootView.findViewById(id);
      if (ttvTimer2 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvVipHint;
      TextView tvVipHint = rootView.findViewById(id);
      if (tvVipHint == null) {
        break missingId;
      }

      // Passes the root twice, once as `rootView` and once as `rlParent`, so both fields refer to
      // the same view.
      return new LayoutFragmentHomeTabBinding((ConstraintLayout) rootView, ablHomeTab,
          clFastEntrance, clNewPeopleVipRoot, clTimer, img1, imgClose, imgHomeBell, imgHomeCharge,
          imgHomeListTop, imgHomeSubject, imgHomeTransparent, listHomeTab, rcvNewPeopleVipSetNum,
          rlParent, srlHomeTab, ttvTimer, ttvTimer2, tvCount, tvVipHint);
    }
    // Reached only after a break; for example, if `imgClose` is absent, `id` equals R.id.imgClose,
    // and `getResourceName` returns its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to the resource name, so the NullPointerException message
    // identifies the exact view that was not found.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
