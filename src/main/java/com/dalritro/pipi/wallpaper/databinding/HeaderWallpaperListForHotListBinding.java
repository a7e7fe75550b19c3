/*
 * Binds the hot-list header layout, whose only child that callers use is a RecyclerView. inflate
 * builds the tree and hands its root to bind. bind finds the list and wraps it together with the
 * root. The public field name recyclerList differs from the id it is looked up by, rcvListHot, so
 * a search for the id will not find the field.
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

import unnamed.StringDecoder;

public final class HeaderWallpaperListForHotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  private HeaderWallpaperListForHotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWallpaperListForHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWallpaperListForHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.dalritro.pipi.wallpaper.R, while the view id below comes from
    // com.mmdt.wallpaper.R. Both must resolve to ids present in this layout.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.header_wallpaper_list_for_hot_list, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly. The inflate
    // call above never attaches, so the root is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWallpaperListForHotListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With a single lookup, a null result jumps straight to the throw, and id still holds
    // rcvListHot for the message.
    missingId: {
      id = R.id.rcvListHot;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HeaderWallpaperListForHotListBinding((ConstraintLayout) rootView, recyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
