/*
 * Gives typed access to the views of the guide_set_charge_anim layout: two ConstraintLayout
 * containers, two images and two text views. inflate builds the tree and hands it to bind. bind
 * finds the six children by id in declaration order and returns a single holder with final fields,
 * or throws naming the first id it could not find.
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

import unnamed.StringDecoder;

public final class GuideSetChargeAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clCharge;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCharge;

  /**
   * Called only from bind once every lookup has succeeded, so no argument is null.
   */
  private GuideSetChargeAnimBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clCharge, @NonNull ImageView img1, @NonNull ImageView ivCharge,
      @NonNull TextView tv1, @NonNull TextView tvCharge) {
    this.root = root;
    this.clBg = clBg;
    this.clCharge = clCharge;
    this.img1 = img1;
    this.ivCharge = ivCharge;
    this.tv1 = tv1;
    this.tvCharge = tvCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideSetChargeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSetChargeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.guide_set_charge_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSetChargeAnimBinding bind(@NonNull View rootView) {
    // Records the id under lookup; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.clBg;
      // A view under this id that is not a ConstraintLayout makes the cast throw
      // ClassCastException rather than take the null branch.
      ConstraintLayout clBg = (ConstraintLayout) rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.clCharge;
      ConstraintLayout clCharge = (ConstraintLayout) rootView.findViewById(id);
      if (clCharge == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.ivCharge;
      ImageView ivCharge = (ImageView) rootView.findViewById(id);
      if (ivCharge == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = (TextView) rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      // The root argument is the passed view cast to ConstraintLayout, so a root of another type
      // fails here.
      return new GuideSetChargeAnimBinding((ConstraintLayout) rootView, clBg, clCharge, img1,
          ivCharge, tv1, tvCharge);
    }
    // Resolves the id to its resource name, which is appended to the decoded text in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
