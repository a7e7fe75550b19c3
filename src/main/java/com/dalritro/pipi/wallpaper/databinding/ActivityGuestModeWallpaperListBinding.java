/*
 * Binds the activity_guest_mode_wallpaper_list layout: a RecyclerView, an included title bar and a
 * no-network group made of a ConstraintLayout, an image and two text views. inflate leads into
 * bind, which checks each view in a fixed order, wraps the include in ViewCommentTitleBinding and
 * constructs the binding only once every lookup has succeeded. The first absent view stops the
 * lookups and is reported by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityGuestModeWallpaperListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clNoNetRoot;

  @NonNull
  public final ImageView imgNoNet;

  /**
   * Holds the nested binding built from the includeTitle view, not that view itself.
   */
  @NonNull
  public final ViewCommentTitleBinding titleBinding;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvNoNet1;

  @NonNull
  public final TextView tvNoNet2;

  /**
   * Private; bind passes in only views it has already found.
   */
  private ActivityGuestModeWallpaperListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clNoNetRoot, @NonNull ImageView imgNoNet,
      @NonNull ViewCommentTitleBinding titleBinding, @NonNull RecyclerView rcvList,
      @NonNull TextView tvNoNet1, @NonNull TextView tvNoNet2) {
    this.rootLayout = rootLayout;
    this.clNoNetRoot = clNoNetRoot;
    this.imgNoNet = imgNoNet;
    this.titleBinding = titleBinding;
    this.rcvList = rcvList;
    this.tvNoNet1 = tvNoNet1;
    this.tvNoNet2 = tvNoNet2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGuestModeWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestModeWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind requires, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.activity_guest_mode_wallpaper_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestModeWallpaperListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = com.mmdt.wallpaper.R.id.clNoNetRoot;
      ConstraintLayout clNoNetRoot = rootView.findViewById(id);
      if (clNoNetRoot == null) {
        break missingId;
      }

      id = R.id.imgNoNet;
      ImageView imgNoNet = rootView.findViewById(id);
      if (imgNoNet == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      // Only the include's root is checked here; its children are left to
      // ViewCommentTitleBinding.bind, whose exceptions are not caught.
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      ViewCommentTitleBinding binding_titleBinding = ViewCommentTitleBinding.bind(titleBinding);

      id = com.mmdt.wallpaper.R.id.rcvList;
      // Lookups after the include still run in order, so a missing rcvList is reported only if the
      // title view was found.
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.tvNoNet1;
      TextView tvNoNet1 = rootView.findViewById(id);
      if (tvNoNet1 == null) {
        break missingId;
      }

      id = R.id.tvNoNet2;
      TextView tvNoNet2 = rootView.findViewById(id);
      if (tvNoNet2 == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityGuestModeWallpaperListBinding((ConstraintLayout) rootView, clNoNetRoot,
          imgNoNet, binding_titleBinding, rcvList, tvNoNet1, tvNoNet2);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
