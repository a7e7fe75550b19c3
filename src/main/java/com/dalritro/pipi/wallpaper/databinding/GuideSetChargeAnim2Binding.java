/*
 * Binds the guide_set_charge_anim2 layout. inflate creates the tree and hands it to bind. bind
 * finds six child views by id in order and passes them, with the root, to the private constructor.
 * The first lookup that returns null stops bind, which throws with that view's resource name. The
 * root view must be a ConstraintLayout for the final cast.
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

public final class GuideSetChargeAnim2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ConstraintLayout chargeLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView chargeImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView chargeText;

  private GuideSetChargeAnim2Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout backgroundLayout, @NonNull ConstraintLayout chargeLayout,
      @NonNull ImageView image1, @NonNull ImageView chargeImage,
      @NonNull TextView text1, @NonNull TextView chargeText) {
    this.rootLayout = rootLayout;
    this.backgroundLayout = backgroundLayout;
    this.chargeLayout = chargeLayout;
    this.image1 = image1;
    this.chargeImage = chargeImage;
    this.text1 = text1;
    this.chargeText = chargeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GuideSetChargeAnim2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.guide_set_charge_anim2, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSetChargeAnim2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw after the block, and id keeps the id of the view that
    // was not found.
    missingId: {
      id = R.id.clBg;
      ConstraintLayout backgroundLayout = rootView.findViewById(R.id.clBg);
      if (backgroundLayout == null) {
        break missingId;
      }

      // This id comes from com.mmdt.wallpaper.R, while others in this method come from the
      // module's own R.
      id = com.mmdt.wallpaper.R.id.clCharge;
      ConstraintLayout chargeLayout = rootView.findViewById(com.mmdt.wallpaper.R.id.clCharge);
      if (chargeLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = rootView.findViewById(R.id.img1);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.ivCharge;
      ImageView chargeImage = rootView.findViewById(R.id.ivCharge);
      if (chargeImage == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv1;
      TextView text1 = rootView.findViewById(com.mmdt.wallpaper.R.id.tv1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView chargeText = rootView.findViewById(R.id.tvCharge);
      if (chargeText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      return new GuideSetChargeAnim2Binding((ConstraintLayout) rootView, backgroundLayout,
          chargeLayout, image1, chargeImage, text1, chargeText);
    }
    // getResourceName turns the failed id into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }

  @NonNull
  public static GuideSetChargeAnim2Binding inflateDefault(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }
}
