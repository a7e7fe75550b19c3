/*
 * Binds a dialog layout with a RelativeLayout root to six of its children: a FrameLayout, an
 * ImageView, a nested RelativeLayout and three TextViews. Callers reach it through inflate, which
 * inflates the layout resource and then calls bind, or call bind directly on an existing root.
 * bind finds each child in order and throws at the first missing id. It calls the private
 * constructor only with views that were all found.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutDialogVipGrantSuccessHintBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVipGrantAd;

  @NonNull
  public final ImageView imgVipGrantClose;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvVipGrantSure;

  /**
   * Called only from bind, after all six children have been found.
   */
  private LayoutDialogVipGrantSuccessHintBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVipGrantAd, @NonNull ImageView imgVipGrantClose,
      @NonNull RelativeLayout rl1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvVipGrantSure) {
    this.rootView = rootView;
    this.flVipGrantAd = flVipGrantAd;
    this.imgVipGrantClose = imgVipGrantClose;
    this.rl1 = rl1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvVipGrantSure = tvVipGrantSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so placing getRoot is left to the caller.
   */
  @NonNull
  public static LayoutDialogVipGrantSuccessHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVipGrantSuccessHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns this layout's root rather than parent.
    // bind depends on that, since it casts its argument to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_dialog_vip_grant_success_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all six ids in its own tree, and each child must
   * have the class it is cast to here.
   */
  @NonNull
  public static LayoutDialogVipGrantSuccessHintBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming that view, for example the rl1 id if
    // that view is absent, in which case tv1 and the later ids are never looked up.
    missingId: {
      id = R.id.flVipGrantAd;
      FrameLayout flVipGrantAd = (FrameLayout) rootView.findViewById(id);
      if (flVipGrantAd == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgVipGrantClose;
      ImageView imgVipGrantClose = (ImageView) rootView.findViewById(id);
      if (imgVipGrantClose == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvVipGrantSure;
      TextView tvVipGrantSure = (TextView) rootView.findViewById(id);
      if (tvVipGrantSure == null) {
        break missingId;
      }

      // Every argument here is a non-null view found under its id.
      return new LayoutDialogVipGrantSuccessHintBinding((RelativeLayout) rootView, flVipGrantAd,
          imgVipGrantClose, rl1, tv1, tv2, tvVipGrantSure);
    }
    // The failing id becomes a package:type/name string for the exception message. getResourceName
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
