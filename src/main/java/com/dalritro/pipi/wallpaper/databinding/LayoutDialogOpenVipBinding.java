/*
 * Gives typed access to the child views of a dialog layout whose root is a ConstraintLayout. The
 * inflate overloads inflate the layout resource and pass the result to bind, or a caller can call
 * bind directly on a root view it already has. bind looks up eleven child ids in a fixed order. It
 * throws at the first id it cannot find, naming that id's resource. It calls the private
 * constructor only when every lookup succeeds, so every public field of a returned binding is
 * non-null.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutDialogOpenVipBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView listVip;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tvGrantVip;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final View v1;

  /**
   * Only bind calls this constructor, and only after every view it passes has been found, so
   * nothing is checked again here.
   */
  private LayoutDialogOpenVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgClose, @NonNull RecyclerView listVip,
      @NonNull LinearLayout llTimer, @NonNull TextView tv21, @NonNull TextView tvGrantVip,
      @NonNull TextView tvHour, @NonNull TextView tvSecond, @NonNull TextView tvVipAgreement,
      @NonNull View v1) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.imgClose = imgClose;
    this.listVip = listVip;
    this.llTimer = llTimer;
    this.tv21 = tv21;
    this.tvGrantVip = tvGrantVip;
    this.tvHour = tvHour;
    this.tvSecond = tvSecond;
    this.tvVipAgreement = tvVipAgreement;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must place getRoot somewhere itself.
   */
  @NonNull
  public static LayoutDialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which is what bind needs. A
    // non-null parent is still used to build that root's layout parameters. Inflating with
    // attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.layout_dialog_open_vip, parent, false);
    // Attaching happens by hand after inflation. parent must be non-null whenever attachToParent
    // is true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout, or the final cast throws
   * ClassCastException. Each child cast also throws if the view found under an id has a different
   * type. findViewById also matches rootView itself, not only its descendants.
   */
  @NonNull
  public static LayoutDialogOpenVipBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error path, so the
    // constructor is skipped and no partly built binding can escape.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found. For example, if imgClose is absent, id ends as the imgClose id, and the ids after
      // it are never looked up.
      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgClose;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.listVip;
      RecyclerView listVip = (RecyclerView) rootView.findViewById(id);
      if (listVip == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.llTimer;
      LinearLayout llTimer = (LinearLayout) rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = (TextView) rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvGrantVip;
      TextView tvGrantVip = (TextView) rootView.findViewById(id);
      if (tvGrantVip == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvHour;
      TextView tvHour = (TextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvSecond;
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvVipAgreement;
      TextView tvVipAgreement = (TextView) rootView.findViewById(id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.v1;
      // This child is read as a plain View, so no cast can fail for it.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new LayoutDialogOpenVipBinding((ConstraintLayout) rootView, img1, img2, imgClose,
          listVip, llTimer, tv21, tvGrantVip, tvHour, tvSecond, tvVipAgreement, v1);
    }
    // getResourceName expands the failing id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringDecoder.decode returns for the constant, followed by the
    // resource name. The exception type is NullPointerException even though nothing null is
    // dereferenced here.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
