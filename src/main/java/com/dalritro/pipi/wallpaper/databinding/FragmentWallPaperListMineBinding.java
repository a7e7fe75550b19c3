/*
 * Binds layout fragment_wall_paper_list_mine to two typed fields: a RecyclerView and the
 * SmartRefreshLayout around it. inflate creates the layout and passes its root to bind. bind
 * checks for both views before building the immutable binding and throws, naming the first missing
 * id, if either is absent.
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

public final class FragmentWallPaperListMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvWallpaperListFrag;

  @NonNull
  public final SmartRefreshLayout srlWallPaperList;

  private FragmentWallPaperListMineBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root is left unattached and has no container layout params.
   */
  @NonNull
  public static FragmentWallPaperListMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout id comes from com.dalritro.pipi.wallpaper.R, while the view ids in bind() come from the
   * imported com.mmdt.wallpaper.R. The root is inflated detached and added by hand, so parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentWallPaperListMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.fragment_wall_paper_list_mine,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any tree holding both ids. The root must be a ConstraintLayout or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentWallPaperListMineBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the missing view. If the
    // RecyclerView is absent, the SmartRefreshLayout is never looked up.
    missingId: {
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

      return new FragmentWallPaperListMineBinding((ConstraintLayout) rootView,
          rcvWallpaperListFrag, srlWallPaperList);
    }
    // Reached only through a break. It turns the id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by that name. Throwing keeps the @NonNull return
    // type true.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
