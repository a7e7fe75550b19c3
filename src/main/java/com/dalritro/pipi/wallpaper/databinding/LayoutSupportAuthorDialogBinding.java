/*
 * Binds the support-author dialog layout to typed references for its children. The inflate
 * overloads build the tree from layout_support_author_dialog and pass the root to bind. bind
 * resolves each child by id in a fixed order and constructs the binding only once all are found. A
 * missing child stops bind with a NullPointerException naming that child's resource, so callers
 * never hold a binding with null fields.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.StringDecoder;

public final class LayoutSupportAuthorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgAuthor;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llPlayAd;

  @NonNull
  public final ConstraintLayout llVip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtnStr;

  @NonNull
  public final TextView tvRedInfo;

  @NonNull
  public final TextView tvVipHint;

  private LayoutSupportAuthorDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgAuthor, @NonNull ImageView imgClose,
      @NonNull LinearLayout llPlayAd, @NonNull ConstraintLayout llVip, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvBtnStr, @NonNull TextView tvRedInfo,
      @NonNull TextView tvVipHint) {
    this.rootView = rootView;
    this.imgAuthor = imgAuthor;
    this.imgClose = imgClose;
    this.llPlayAd = llPlayAd;
    this.llVip = llVip;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBtnStr = tvBtnStr;
    this.tvRedInfo = tvRedInfo;
    this.tvVipHint = tvVipHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportAuthorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportAuthorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the return value is the dialog's
    // root, not the parent. A true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_support_author_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportAuthorDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // This is the first lookup, and id is overwritten before each findViewById. A break here or
      // later therefore reports the id that came up empty: a missing llVip leaves id at the llVip
      // id, even though imgAuthor, imgClose and llPlayAd were found.
      id = R.id.imgAuthor;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than breaking out.
      CircleImageView imgAuthor = rootView.findViewById(id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llPlayAd;
      LinearLayout llPlayAd = rootView.findViewById(id);
      if (llPlayAd == null) {
        break missingId;
      }

      id = R.id.llVip;
      ConstraintLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvBtnStr;
      TextView tvBtnStr = rootView.findViewById(id);
      if (tvBtnStr == null) {
        break missingId;
      }

      id = R.id.tvRedInfo;
      TextView tvRedInfo = rootView.findViewById(id);
      if (tvRedInfo == null) {
        break missingId;
      }

      id = R.id.tvVipHint;
      TextView tvVipHint = rootView.findViewById(id);
      if (tvVipHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, the type getRoot returns.
      return new LayoutSupportAuthorDialogBinding((RelativeLayout) rootView, imgAuthor, imgClose,
          llPlayAd, llVip, tv1, tv2, tvBtnStr, tvRedInfo, tvVipHint);
    }
    // The message is the StringDecoder.decode prefix followed by the full resource name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
