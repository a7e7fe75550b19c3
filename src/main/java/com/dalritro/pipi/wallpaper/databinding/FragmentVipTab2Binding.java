/*
 * Gives typed access to the views of layout fragment_vip_tab_2, using the same flow as the tab 1
 * binding. inflate inflates the layout and delegates to bind, and bind can also be called directly
 * on a tree that is already inflated. bind finds twenty-one views in a fixed order; unlike
 * FragmentVipTab1Binding it looks up no llTimer, tvHour or tvSecond. A missing view ends the
 * search with an exception naming that id, and a successful search yields an object whose fields
 * never change.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentVipTab2Binding implements ViewBinding {
  /**
   * Root of the layout, always a ConstraintLayout because bind casts to that type. getRoot returns
   * it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view below is set by the private constructor from a lookup that bind has checked
   * for null, so none of them is ever null on a built binding.
   */
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clDiscountRoot;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final Group gpVipOpen;

  @NonNull
  public final ImageView imgBannerInfoOpen;

  @NonNull
  public final ImageView imgVipBannerOpen;

  @NonNull
  public final RecyclerView listVip;

  @NonNull
  public final ScrollView slView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDiscountDes;

  @NonNull
  public final TextView tvDiscountNum;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvPrice;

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
   * Only bind calls this, and the argument order must match the order in its call.
   */
  private FragmentVipTab2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout clDiscountRoot,
      @NonNull FrameLayout fl1, @NonNull Group gpVipOpen,
      @NonNull ImageView imgBannerInfoOpen, @NonNull ImageView imgVipBannerOpen,
      @NonNull RecyclerView listVip, @NonNull ScrollView slView, @NonNull TextView tv1,
      @NonNull TextView tvDiscountDes, @NonNull TextView tvDiscountNum,
      @NonNull TextView tvLimitTime, @NonNull TextView tvPrice,
      @NonNull TextView tvVipAgreement, @NonNull TextView tvVipBtBg, @NonNull TextView tvVipGrant,
      @NonNull View vHeader, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vTitleView) {
    this.rootView = rootView;
    this.banner = banner;
    this.cl1 = cl1;
    this.clDiscountRoot = clDiscountRoot;
    this.fl1 = fl1;
    this.gpVipOpen = gpVipOpen;
    this.imgBannerInfoOpen = imgBannerInfoOpen;
    this.imgVipBannerOpen = imgVipBannerOpen;
    this.listVip = listVip;
    this.slView = slView;
    this.tv1 = tv1;
    this.tvDiscountDes = tvDiscountDes;
    this.tvDiscountNum = tvDiscountNum;
    this.tvLimitTime = tvLimitTime;
    this.tvPrice = tvPrice;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipBtBg = tvVipBtBg;
    this.tvVipGrant = tvVipGrant;
    this.vHeader = vHeader;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vTitleView = vTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentVipTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params fit that container, but attaching is deferred to the
    // explicit addView.
    View root = inflater.inflate(R.layout.fragment_vip_tab_2, parent, false);
    // A null parent together with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids. The view itself must be a ConstraintLayout, or
   * the final cast fails with ClassCastException.
   */
  @NonNull
  public static FragmentVipTab2Binding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its value after a break still names the view that was not
    // found.
    int id;
    // Each step sets id and then searches, and a miss breaks out before the constructor runs. So
    // if banner through listVip are found but slView is not, id is slView's id and tv1 onward are
    // skipped.
    missingId: {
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

      // Ids here mix com.mmdt.wallpaper.R and the imported com.dalritro.pipi.wallpaper.R. Each
      // resolves to an int compared against the ids in the tree.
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

      // Reached only after all twenty-one lookups have succeeded.
      return new FragmentVipTab2Binding((ConstraintLayout) rootView, banner, cl1, clDiscountRoot,
          fl1, gpVipOpen, imgBannerInfoOpen, imgVipBannerOpen, listVip, slView, tv1,
          tvDiscountDes, tvDiscountNum, tvLimitTime, tvPrice, tvVipAgreement, tvVipBtBg,
          tvVipGrant, vHeader, vLine, vLine2, vTitleView);
    }
    // Only reachable through a break. It resolves the numeric id to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix plus the resource name becomes the message. Throwing here keeps the
    // @NonNull return true.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
