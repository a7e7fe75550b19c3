/*
 * Binds layout fragment_wall_paper_list_search_result to a single RecyclerView. inflate creates
 * the layout and passes its root to bind. bind returns the immutable binding when the list is
 * found, and otherwise throws with the missing id's resource name.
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

public final class FragmentWallPaperListSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvWallpaperListFrag;

  private FragmentWallPaperListSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvWallpaperListFrag) {
    this.rootView = rootView;
    this.rcvWallpaperListFrag = rcvWallpaperListFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays unattached and has no container layout params.
   */
  @NonNull
  public static FragmentWallPaperListSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout id is from com.dalritro.pipi.wallpaper.R, while the view id is from
   * com.mmdt.wallpaper.R. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentWallPaperListSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        com.dalritro.pipi.wallpaper.R.layout.fragment_wall_paper_list_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because the constructor call casts it.
   */
  @NonNull
  public static FragmentWallPaperListSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means rcvWallpaperListFrag was missing, and id holds
    // its value.
    missingId: {
      id = R.id.rcvWallpaperListFrag;
      RecyclerView rcvWallpaperListFrag = rootView.findViewById(id);
      if (rcvWallpaperListFrag == null) {
        break missingId;
      }

      return new FragmentWallPaperListSearchResultBinding((ConstraintLayout) rootView,
          rcvWallpaperListFrag);
    }
    // Resolves that id to its resource name, which is appended to a prefix decoded by
    // StringDecoder in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
