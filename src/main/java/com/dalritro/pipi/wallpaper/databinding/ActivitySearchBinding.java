/*
 * Binds the views of the activity_search layout to typed fields for a search screen: an input
 * field, its clear and cancel controls, tabs, a pager, a results list, and an included status bar.
 * inflate builds the tree and passes the root to bind. bind resolves each child in order, and for
 * the included layout it wraps the found view in an IncludeLayoutStatusBarBinding instead of
 * storing the view itself. When any lookup returns null, binding stops and throws with that view's
 * resource name. getRoot exposes the ConstraintLayout root.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, separate from rootView, which is the layout's top
   * view.
   */
  @NonNull
  public final ConstraintLayout clSearchRootView;

  @NonNull
  public final ConstraintLayout clTransparent;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgSearchInputClear;

  @NonNull
  public final ImageView imgSetTransparentWallpaper;

  /**
   * Holds the nested binding for the included status bar layout, not its raw view. Its children
   * are reached through this object.
   */
  @NonNull
  public final IncludeLayoutStatusBarBinding includeStatusBar;

  /**
   * Kept as plain View because no widget-specific API is needed for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvSearchPre;

  /**
   * A ConstraintLayout Group, a helper that can change the visibility of the views it references
   * together.
   */
  @NonNull
  public final Group searchResultView;

  @NonNull
  public final TabLayout tbSearch;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final ViewPager2 vpSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchRootView, @NonNull ConstraintLayout clTransparent,
      @NonNull EditText edtSearch, @NonNull FrameLayout flSearch, @NonNull ImageView img1,
      @NonNull ImageView imgSearchInputClear, @NonNull ImageView imgSetTransparentWallpaper,
      @NonNull IncludeLayoutStatusBarBinding includeStatusBar, @NonNull View line,
      @NonNull RecyclerView rcvSearchPre, @NonNull Group searchResultView,
      @NonNull TabLayout tbSearch, @NonNull TextView tvSearchCancel, @NonNull ViewPager2 vpSearch) {
    this.rootView = rootView;
    this.clSearchRootView = clSearchRootView;
    this.clTransparent = clTransparent;
    this.edtSearch = edtSearch;
    this.flSearch = flSearch;
    this.img1 = img1;
    this.imgSearchInputClear = imgSearchInputClear;
    this.imgSetTransparentWallpaper = imgSetTransparentWallpaper;
    this.includeStatusBar = includeStatusBar;
    this.line = line;
    this.rcvSearchPre = rcvSearchPre;
    this.searchResultView = searchResultView;
    this.tbSearch = tbSearch;
    this.tvSearchCancel = tvSearchCancel;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the root
    // when asked. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in field order and breaks to the error path at the first null, leaving that
   * view's id in id.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clSearchRootView;
      ConstraintLayout clSearchRootView = rootView.findViewById(id);
      if (clSearchRootView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.clTransparent;
      ConstraintLayout clTransparent = rootView.findViewById(id);
      if (clTransparent == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.flSearch;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgSearchInputClear;
      ImageView imgSearchInputClear = rootView.findViewById(id);
      if (imgSearchInputClear == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgSetTransparentWallpaper;
      ImageView imgSetTransparentWallpaper = rootView.findViewById(id);
      if (imgSetTransparentWallpaper == null) {
        break missingId;
      }

      // The included layout's root is first found by its include id and checked for null, just
      // like the other children.
      id = R.id.includeStatusBar;
      View includeStatusBar = rootView.findViewById(id);
      if (includeStatusBar == null) {
        break missingId;
      }
      // Built only after the null check passes. Any failure inside
      // IncludeLayoutStatusBarBinding.bind propagates out of this bind.
      IncludeLayoutStatusBarBinding binding_includeStatusBar = IncludeLayoutStatusBarBinding.bind(includeStatusBar);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.rcvSearchPre;
      RecyclerView rcvSearchPre = rootView.findViewById(id);
      if (rcvSearchPre == null) {
        break missingId;
      }

      id = R.id.searchResultView;
      Group searchResultView = rootView.findViewById(id);
      if (searchResultView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tbSearch;
      TabLayout tbSearch = rootView.findViewById(id);
      if (tbSearch == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvSearchCancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vpSearch;
      ViewPager2 vpSearch = rootView.findViewById(id);
      if (vpSearch == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups and the nested bind succeeded. The root must be a
      // ConstraintLayout for the cast to pass.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clSearchRootView, clTransparent,
          edtSearch, flSearch, img1, imgSearchInputClear, imgSetTransparentWallpaper,
          binding_includeStatusBar, line, rcvSearchPre, searchResultView, tbSearch, tvSearchCancel,
          vpSearch);
    }
    // Resolves the failing id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
