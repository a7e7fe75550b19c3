/*
 * Binds a view tree inflated from layout_home_list_ad_custom_style, whose root is a
 * RelativeLayout, to seven typed child fields. Both inflate overloads create the tree and then
 * call bind, which looks up the views in field order. A binding is built only when all seven views
 * are found; otherwise a NullPointerException names the first missing resource.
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

import com.telmeno.core.adcore.ad.view.RatioFrameLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutHomeListAdCustomStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  /**
   * Typed as the ad library's RatioFrameLayout, so the layout must use that class under this id or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatioFrameLayout adContainer;

  @NonNull
  public final TextView adDes;

  @NonNull
  public final ImageView adTag;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final ImageView imgAdBanner;

  private LayoutHomeListAdCustomStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adClose, @NonNull RatioFrameLayout adContainer, @NonNull TextView adDes,
      @NonNull ImageView adTag, @NonNull TextView adTitle, @NonNull FrameLayout flTag,
      @NonNull ImageView imgAdBanner) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adContainer = adContainer;
    this.adDes = adDes;
    this.adTag = adTag;
    this.adTitle = adTitle;
    this.flTag = flTag;
    this.imgAdBanner = imgAdBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeListAdCustomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeListAdCustomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this binding takes both its layout and ids from com.dalritro.pipi.wallpaper.R. The layout
    // is never attached during inflation, only via addView below.
    View root = inflater.inflate(R.layout.layout_home_list_ad_custom_style, parent, false);
    // With attachToParent true the parent must be non-null, and the view is added before bind
    // runs, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeListAdCustomStyleBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup records id first, so breaking out of this block leaves id pointing at the view
    // that could not be found.
    missingId: {
      id = R.id.adClose;
      ImageView adClose = rootView.findViewById(id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.adContainer;
      RatioFrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adDes;
      TextView adDes = rootView.findViewById(id);
      if (adDes == null) {
        break missingId;
      }

      id = R.id.adTag;
      ImageView adTag = rootView.findViewById(id);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.flTag;
      FrameLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.imgAdBanner;
      ImageView imgAdBanner = rootView.findViewById(id);
      if (imgAdBanner == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the RelativeLayout cast throws
      // ClassCastException if bind is given a root of another type.
      return new LayoutHomeListAdCustomStyleBinding((RelativeLayout) rootView, adClose, adContainer,
          adDes, adTag, adTitle, flTag, imgAdBanner);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not defined in the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the same message shape as the other bindings: a decoded fixed prefix followed by the
    // resource name of the missing view.
    throw new NullPointerException(StringDecoder.decrypt("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
