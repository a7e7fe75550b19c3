/*
 * Binds a ConstraintLayout root and ten of its children as typed fields: a nested
 * ConstraintLayout, two FrameLayouts, two ImageViews, a RecyclerView, a SmartRefreshLayout, two
 * TextViews and a plain View. The layout is inflated, added to a parent only on request, and
 * passed to bind. bind looks up the ten ids in constructor order and builds the binding only if
 * all are found. Otherwise it throws a NullPointerException naming the first missing id. The
 * layout id and the ids of imgNoNet, tvNoNet1 and tvNoNet2 come from the fully qualified resource
 * class, and the rest come from the imported one.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class FragmentGravityWallpaperBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it, and it is filled from bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's result is cast to each field's type on assignment, so every element in the
   * layout must match the declared class, or bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clNoNetRoot;

  @NonNull
  public final FrameLayout flDetailVideoAd;

  @NonNull
  public final FrameLayout flHomeHeader;

  @NonNull
  public final ImageView imgHomeVip;

  @NonNull
  public final ImageView imgNoNet;

  @NonNull
  public final RecyclerView recyclerView4D;

  @NonNull
  public final SmartRefreshLayout refresh4D;

  @NonNull
  public final TextView tvNoNet1;

  @NonNull
  public final TextView tvNoNet2;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View vHeader;

  private FragmentGravityWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoNetRoot, @NonNull FrameLayout flDetailVideoAd,
      @NonNull FrameLayout flHomeHeader, @NonNull ImageView imgHomeVip,
      @NonNull ImageView imgNoNet, @NonNull RecyclerView recyclerView4D,
      @NonNull SmartRefreshLayout refresh4D, @NonNull TextView tvNoNet1,
      @NonNull TextView tvNoNet2, @NonNull View vHeader) {
    this.rootView = rootView;
    this.clNoNetRoot = clNoNetRoot;
    this.flDetailVideoAd = flDetailVideoAd;
    this.flHomeHeader = flHomeHeader;
    this.imgHomeVip = imgHomeVip;
    this.imgNoNet = imgNoNet;
    this.recyclerView4D = recyclerView4D;
    this.refresh4D = refresh4D;
    this.tvNoNet1 = tvNoNet1;
    this.tvNoNet2 = tvNoNet2;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGravityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGravityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Adding happens
    // below, and only when asked.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.fragment_gravity_wallpaper, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGravityWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // The order affects only the report: the first null ends the block and leaves id on that
      // view.
      id = R.id.clNoNetRoot;
      ConstraintLayout clNoNetRoot = rootView.findViewById(id);
      if (clNoNetRoot == null) {
        break missingId;
      }

      id = R.id.flDetailVideoAd;
      FrameLayout flDetailVideoAd = rootView.findViewById(id);
      if (flDetailVideoAd == null) {
        break missingId;
      }

      id = R.id.flHomeHeader;
      FrameLayout flHomeHeader = rootView.findViewById(id);
      if (flHomeHeader == null) {
        break missingId;
      }

      id = R.id.imgHomeVip;
      ImageView imgHomeVip = rootView.findViewById(id);
      if (imgHomeVip == null) {
        break missingId;
      }

      // This id and the two tvNoNet ids are read from the fully qualified class, not the imported
      // one.
      id = com.dalritro.pipi.wallpaper.R.id.imgNoNet;
      ImageView imgNoNet = rootView.findViewById(id);
      if (imgNoNet == null) {
        break missingId;
      }

      id = R.id.recyclerView4D;
      RecyclerView recyclerView4D = rootView.findViewById(id);
      if (recyclerView4D == null) {
        break missingId;
      }

      id = R.id.refresh4D;
      SmartRefreshLayout refresh4D = rootView.findViewById(id);
      if (refresh4D == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvNoNet1;
      TextView tvNoNet1 = rootView.findViewById(id);
      if (tvNoNet1 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvNoNet2;
      TextView tvNoNet2 = rootView.findViewById(id);
      if (tvNoNet2 == null) {
        break missingId;
      }

      id = R.id.vHeader;
      View vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      // Reached only when all ten views were found. rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentGravityWallpaperBinding((ConstraintLayout) rootView, clNoNetRoot,
          flDetailVideoAd, flHomeHeader, imgHomeVip, imgNoNet, recyclerView4D, refresh4D, tvNoNet1,
          tvNoNet2, vHeader);
    }
    // For example, if recyclerView4D is missing, the first five lookups succeed, id holds
    // R.id.recyclerView4D, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
