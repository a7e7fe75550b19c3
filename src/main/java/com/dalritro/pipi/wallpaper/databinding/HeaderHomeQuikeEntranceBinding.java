/*
 * Gives typed access to the views of the header_home_quike_entrance layout: three images, a
 * LottieAnimationView, four LinearLayout rows and the ConstraintLayout root. inflate produces the
 * tree and passes it to bind. bind resolves each child by id, returning one holder or throwing for
 * the first absent id. The root is exposed twice, as root and as llRoot, both set from the same
 * view.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class HeaderHomeQuikeEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView img4kEntrance;

  @NonNull
  public final ImageView imgCharge;

  @NonNull
  public final ImageView imgHotEntrance;

  /**
   * Typed as LottieAnimationView, so the view under imgTransparent must be that class or the cast
   * in bind throws.
   */
  @NonNull
  public final LottieAnimationView imgTransparent;

  @NonNull
  public final LinearLayout ll4K;

  @NonNull
  public final LinearLayout llCharge;

  /**
   * Same object as root; bind assigns it from rootView without any lookup.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final LinearLayout llTransparent;

  /**
   * Arguments arrive only from bind after all lookups succeed, and root and llRoot receive the
   * same reference.
   */
  private HeaderHomeQuikeEntranceBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView img4kEntrance, @NonNull ImageView imgCharge,
      @NonNull ImageView imgHotEntrance, @NonNull LottieAnimationView imgTransparent,
      @NonNull LinearLayout ll4K, @NonNull LinearLayout llCharge,
      @NonNull ConstraintLayout llRoot, @NonNull LinearLayout llSpecial,
      @NonNull LinearLayout llTransparent) {
    this.root = root;
    this.img4kEntrance = img4kEntrance;
    this.imgCharge = imgCharge;
    this.imgHotEntrance = imgHotEntrance;
    this.imgTransparent = imgTransparent;
    this.ll4K = ll4K;
    this.llCharge = llCharge;
    this.llRoot = llRoot;
    this.llSpecial = llSpecial;
    this.llTransparent = llTransparent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderHomeQuikeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeQuikeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to addView; attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.header_home_quike_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeQuikeEntranceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks to the error path with id naming
    // that view: if llCharge is absent, id holds the llCharge id when the exception is built.
    missingId: {
      id = R.id.img4kEntrance;
      ImageView img4kEntrance = (ImageView) rootView.findViewById(id);
      if (img4kEntrance == null) {
        break missingId;
      }

      id = R.id.imgCharge;
      ImageView imgCharge = (ImageView) rootView.findViewById(id);
      if (imgCharge == null) {
        break missingId;
      }

      id = R.id.imgHotEntrance;
      ImageView imgHotEntrance = (ImageView) rootView.findViewById(id);
      if (imgHotEntrance == null) {
        break missingId;
      }

      id = R.id.imgTransparent;
      LottieAnimationView imgTransparent = (LottieAnimationView) rootView.findViewById(id);
      if (imgTransparent == null) {
        break missingId;
      }

      id = R.id.ll4K;
      LinearLayout ll4K = (LinearLayout) rootView.findViewById(id);
      if (ll4K == null) {
        break missingId;
      }

      id = R.id.llCharge;
      LinearLayout llCharge = (LinearLayout) rootView.findViewById(id);
      if (llCharge == null) {
        break missingId;
      }

      // No findViewById and no null check: the root view itself becomes llRoot, so this step can
      // never break out of the block.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.llSpecial;
      LinearLayout llSpecial = (LinearLayout) rootView.findViewById(id);
      if (llSpecial == null) {
        break missingId;
      }

      id = R.id.llTransparent;
      LinearLayout llTransparent = (LinearLayout) rootView.findViewById(id);
      if (llTransparent == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout again for root, giving the same instance already
      // stored as llRoot.
      return new HeaderHomeQuikeEntranceBinding((ConstraintLayout) rootView, img4kEntrance,
          imgCharge, imgHotEntrance, imgTransparent, ll4K, llCharge, llRoot, llSpecial,
          llTransparent);
    }
    // The resource name of the failed id is appended to the decoded text and thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
