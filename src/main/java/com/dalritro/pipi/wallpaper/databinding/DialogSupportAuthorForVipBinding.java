/*
 * Holds typed references to the views of one dialog layout, a ConstraintLayout root with thirteen
 * child views, found once so callers need no further lookups. Either inflate overload inflates the
 * layout without attaching it, adds it to the parent only if asked, and hands the root to bind.
 * bind looks up each child in a fixed order and calls the private constructor only after all
 * lookups succeed, so a binding that exists has every field set. A missing child stops the lookup
 * at that view and raises a NullPointerException naming it. The ids come from two generated
 * resource classes, one imported and one fully qualified.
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
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.StringDecoder;

public final class DialogSupportAuthorForVipBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set only through the private constructor, which bind calls
   * only after every lookup has succeeded, so none of them is ever null.
   */
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img23;

  /**
   * This image is typed as CircleImageView, so the element behind its id must be that class, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgAuthorPhoto;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tvGrantVip;

  private DialogSupportAuthorForVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img0, @NonNull ImageView img2, @NonNull ImageView img21,
      @NonNull ImageView img22, @NonNull ImageView img23, @NonNull CircleImageView imgAuthorPhoto,
      @NonNull ImageView imgClose, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv23,
      @NonNull TextView tvGrantVip) {
    this.rootView = rootView;
    this.img0 = img0;
    this.img2 = img2;
    this.img21 = img21;
    this.img22 = img22;
    this.img23 = img23;
    this.imgAuthorPhoto = imgAuthorPhoto;
    this.imgClose = imgClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tvGrantVip = tvGrantVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportAuthorForVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // caller must place the view into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportAuthorForVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params that
    // suit parent, while the adding is left to the next step.
    View root = inflater.inflate(R.layout.dialog_support_author_for_vip, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared by both inflate paths and by callers that already hold an inflated view.
    return bind(root);
  }

  @NonNull
  public static DialogSupportAuthorForVipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If img0 and img2 are found but img21 is
      // not, the break happens with id still holding R.id.img21, and later views are never
      // searched.
      id = R.id.img0;
      ImageView img0 = rootView.findViewById(id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = rootView.findViewById(id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = rootView.findViewById(id);
      if (img23 == null) {
        break missingId;
      }

      // The ids for imgAuthorPhoto, imgClose, tv2 and tvGrantVip come from the fully qualified
      // resource class, so those ids must exist there and not in the imported one.
      id = com.mmdt.wallpaper.R.id.imgAuthorPhoto;
      CircleImageView imgAuthorPhoto = rootView.findViewById(id);
      if (imgAuthorPhoto == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = rootView.findViewById(id);
      if (tv23 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvGrantVip;
      TextView tvGrantVip = rootView.findViewById(id);
      if (tvGrantVip == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws a ClassCastException if
      // the root view is not a ConstraintLayout.
      return new DialogSupportAuthorForVipBinding((ConstraintLayout) rootView, img0, img2, img21,
          img22, img23, imgAuthorPhoto, imgClose, tv1, tv2, tv21, tv22, tv23, tvGrantVip);
    }
    // getResourceName returns the full package:type/entry form, so for the example above the
    // message ends with the package name followed by :id/img21.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to a fixed prefix, so the exception tells which view is
    // absent from the layout.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
