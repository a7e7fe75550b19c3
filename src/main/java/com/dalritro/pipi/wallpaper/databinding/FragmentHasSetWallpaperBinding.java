/*
 * Binds a ConstraintLayout root together with a RecyclerView and a SmartRefreshLayout found inside
 * it. inflate takes the layout id from the fully qualified resource class and hands the root to
 * bind. bind takes both view ids from the imported class, looks them up in order and builds the
 * binding only when both are found. Otherwise it throws a NullPointerException naming the first
 * missing view.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class FragmentHasSetWallpaperBinding implements ViewBinding {
  /**
   * Filled only by bind's cast of the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's result is cast to each local's type, so the layout elements behind these ids
   * must be a RecyclerView and a SmartRefreshLayout.
   */
  @NonNull
  public final RecyclerView rcvWallpaperListFrag;

  @NonNull
  public final SmartRefreshLayout srlWallPaperList;

  private FragmentHasSetWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvWallpaperListFrag,
      @NonNull SmartRefreshLayout srlWallPaperList) {
    this.rootView = rootView;
    this.rcvWallpaperListFrag = rcvWallpaperListFrag;
    this.srlWallPaperList = srlWallPaperList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHasSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHasSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added below and only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.fragment_has_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHasSetWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // If this lookup fails, srlWallPaperList is never searched and the message names
      // rcvWallpaperListFrag.
      id = R.id.rcvWallpaperListFrag;
      RecyclerView rcvWallpaperListFrag = rootView.findViewById(id);
      if (rcvWallpaperListFrag == null) {
        break missingId;
      }

      id = R.id.srlWallPaperList;
      SmartRefreshLayout srlWallPaperList = rootView.findViewById(id);
      if (srlWallPaperList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentHasSetWallpaperBinding((ConstraintLayout) rootView, rcvWallpaperListFrag,
          srlWallPaperList);
    }
    // The full resource name of the id held at the break is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
