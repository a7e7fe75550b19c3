/*
 * Gives typed access to the views of layout fragment_vip_tab_1. An instance comes from inflate,
 * which inflates the layout and passes the root to bind, or from calling bind directly on a tree
 * that is already inflated. bind looks up twenty-four child views by id in a fixed order and
 * builds the binding only when every one is found. The first absent id stops the search and raises
 * an exception that names it. The finished object keeps the root and each view in final fields, so
 * it never changes after creation.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class FragmentVipTab1Binding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to ConstraintLayout, so it is always that
   * type, and getRoot hands it out unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once by the constructor from a lookup that bind has already
   * checked, so a binding never holds a null view.
   */
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clDiscountRoot;

  @NonNull
  public final FrameLayout fl1;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group gpVipOpen;

  @NonNull
  public final ImageView imgBannerInfoOpen;

  @NonNull
  public final ImageView imgVipBannerOpen;

  @NonNull
  public final RecyclerView listVip;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final ScrollView slView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDiscountDes;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipBtBg;

  @NonNull
  public final TextView tvVipGrant;

  @NonNull
  public final View vHeader;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vTitleView;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check
   * there. The argument order must match the order of the call in bind.
   */
  private FragmentVipTab1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout clDiscountRoot,
      @NonNull FrameLayout fl1, @NonNull Group gpVipOpen,
      @NonNull ImageView imgBannerInfoOpen, @NonNull ImageView imgVipBannerOpen,
      @NonNull RecyclerView listVip, @NonNull LinearLayout llTimer,
      @NonNull ScrollView slView, @NonNull TextView tv1,
      @NonNull TextView tvDiscountDes, @NonNull TextView tvDiscountNum,
      @NonNull TextView tvHour, @NonNull TextView tvLimitTime,
      @NonNull TextView tvPrice, @NonNull TextView tvSecond,
      @NonNull TextView tvVipAgreement, @NonNull TextView tvVipBtBg,
      @NonNull TextView tvVipGrant, @NonNull View vHeader, @NonNull View vLine,
      @NonNull View vLine2, @NonNull View vTitleView) {
    this.rootView = rootView;
    this.banner = banner;
    this.cl1 = cl1;
    this.clDiscountRoot = clDiscountRoot;
    this.fl1 = fl1;
    this.gpVipOpen = gpVipOpen;
    this.imgBannerInfoOpen = imgBannerInfoOpen;
    this.imgVipBannerOpen = imgVipBannerOpen;
    this.listVip = listVip;
    this.llTimer = llTimer;
    this.slView = slView;
    this.tv1 = tv1;
    this.tvDiscountDes = tvDiscountDes;
    this.tvDiscountNum = tvDiscountNum;
    this.tvHour = tvHour;
    this.tvLimitTime = tvLimitTime;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipBtBg = tvVipBtBg;
    this.tvVipGrant = tvVipGrant;
    this.vHeader = vHeader;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vTitleView = vTitleView;
  }

  /**
   * Returns the stored root itself rather than a new view, so changes made through it show up in
   * the bound layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentVipTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while
    // attaching is held back and done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_vip_tab_1, parent, false);
    // parent is nullable, but attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these ids, not only on one made by inflate. rootView
   * itself must be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentVipTab1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // identifies the missing view.
    int id;
    // A break out of this block skips the constructor call and falls through to the error path.
    // Each step assigns id before it searches, so after a break id holds exactly the view that was
    // not found.
    missingId: {
      // Lookups stop at the first miss. For example, if banner and cl1 are found but
      // clDiscountRoot is not, id keeps clDiscountRoot's id, the message names it, and fl1 and the
      // views after it are never searched.
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      // This id is taken from com.mmdt.wallpaper.R, while banner, cl1 and several others use the
      // imported com.dalritro.pipi.wallpaper.R. Each is just an int that findViewById compares
      // against ids in the tree.
      id = com.mmdt.wallpaper.R.id.clDiscountRoot;
      ConstraintLayout clDiscountRoot = rootView.findViewById(id);
      if (clDiscountRoot == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.gpVipOpen;
      Group gpVipOpen = rootView.findViewById(id);
      if (gpVipOpen == null) {
        break missingId;
      }

      id = R.id.imgBannerInfoOpen;
      ImageView imgBannerInfoOpen = rootView.findViewById(id);
      if (imgBannerInfoOpen == null) {
        break missingId;
      }

      id = R.id.imgVipBannerOpen;
      ImageView imgVipBannerOpen = rootView.findViewById(id);
      if (imgVipBannerOpen == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.listVip;
      RecyclerView listVip = rootView.findViewById(id);
      if (listVip == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.llTimer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.slView;
      ScrollView slView = rootView.findViewById(id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDiscountDes;
      TextView tvDiscountDes = rootView.findViewById(id);
      if (tvDiscountDes == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDiscountNum;
      TextView tvDiscountNum = rootView.findViewById(id);
      if (tvDiscountNum == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvLimitTime;
      TextView tvLimitTime = rootView.findViewById(id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvVipAgreement;
      TextView tvVipAgreement = rootView.findViewById(id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tvVipBtBg;
      TextView tvVipBtBg = rootView.findViewById(id);
      if (tvVipBtBg == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvVipGrant;
      TextView tvVipGrant = rootView.findViewById(id);
      if (tvVipGrant == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vHeader;
      View vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vTitleView;
      View vTitleView = rootView.findViewById(id);
      if (vTitleView == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The cast of rootView is the one
      // unchecked step.
      return new FragmentVipTab1Binding((ConstraintLayout) rootView, banner, cl1, clDiscountRoot,
          fl1, gpVipOpen, imgBannerInfoOpen, imgVipBannerOpen, listVip, llTimer,
          slView, tv1, tvDiscountDes, tvDiscountNum, tvHour, tvLimitTime, tvPrice,
          tvSecond, tvVipAgreement, tvVipBtBg, tvVipGrant, vHeader, vLine,
          vLine2, vTitleView);
    }
    // Converts the numeric id into its full resource name so the message can identify the view.
    // This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix decoded by StringDecoder followed by the resource name. The method
    // throws rather than returning null, which keeps the @NonNull return type true.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
