/*
 * Binds fragment_landing_item_default_head, a ConstraintLayout root holding one image found by the
 * vipLogo id. Both inflate overloads inflate the layout and delegate to bind. bind throws a
 * NullPointerException naming vipLogo if that view is absent, and otherwise returns a binding
 * whose fields are non-null.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class FragmentLandingItemDefaultHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView vipLogoImage;

  private FragmentLandingItemDefaultHeadBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView vipLogoImage) {
    this.rootLayout = rootLayout;
    this.vipLogoImage = vipLogoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentLandingItemDefaultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingItemDefaultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_landing_item_default_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingItemDefaultHeadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This is the only lookup, so a failure can only report vipLogo.
      id = R.id.vipLogo;
      ImageView vipLogoImage = rootView.findViewById(id);
      if (vipLogoImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLandingItemDefaultHeadBinding((ConstraintLayout) rootView, vipLogoImage);
    }
    // The resource name of id is appended to the decoded message to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
