/*
 * Binds the item_home_tab_list layout, a CardView whose subtree holds twelve views: a
 * ConstraintLayout, a FrameLayout, three ImageViews, a LinearLayout, a RecyclerView and five
 * TextViews. inflate creates the tree and hands it to bind, which looks each view up by id in a
 * fixed order. bind returns a binding only when every one is present; the debug views are required
 * like the rest, so the layout must contain them. Any missing view ends the search and is reported
 * by resource name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemHomeTabListBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ConstraintLayout clLikeRoot;

  @NonNull
  public final FrameLayout flHomeListItemAd;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView imgHomeTabListItem;

  @NonNull
  public final ImageView imgWallpaperType;

  @NonNull
  public final LinearLayout llDebugRoot;

  @NonNull
  public final RecyclerView rcvListTag;

  @NonNull
  public final TextView tvDebugExposure;

  @NonNull
  public final TextView tvDebugIntention;

  @NonNull
  public final TextView tvDebugPage;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvWallpaperName;

  /**
   * Runs of same-typed parameters (three ImageViews, five TextViews) mean the argument order in
   * bind must match this signature exactly; a swap compiles but binds the wrong views.
   */
  private ItemHomeTabListBinding(@NonNull CardView root, @NonNull ConstraintLayout clLikeRoot,
      @NonNull FrameLayout flHomeListItemAd, @NonNull ImageView img21,
      @NonNull ImageView imgHomeTabListItem, @NonNull ImageView imgWallpaperType,
      @NonNull LinearLayout llDebugRoot, @NonNull RecyclerView rcvListTag,
      @NonNull TextView tvDebugExposure, @NonNull TextView tvDebugIntention,
      @NonNull TextView tvDebugPage, @NonNull TextView tvLikeCount,
      @NonNull TextView tvWallpaperName) {
    this.root = root;
    this.clLikeRoot = clLikeRoot;
    this.flHomeListItemAd = flHomeListItemAd;
    this.img21 = img21;
    this.imgHomeTabListItem = imgHomeTabListItem;
    this.imgWallpaperType = imgWallpaperType;
    this.llDebugRoot = llDebugRoot;
    this.rcvListTag = rcvListTag;
    this.tvDebugExposure = tvDebugExposure;
    this.tvDebugIntention = tvDebugIntention;
    this.tvDebugPage = tvDebugPage;
    this.tvLikeCount = tvLikeCount;
    this.tvWallpaperName = tvWallpaperName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, the outermost view of the layout.
    return root;
  }

  @NonNull
  public static ItemHomeTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that place the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the CardView root itself; the parent only lends
    // layout params, and attachment happens below if requested.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_home_tab_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order. For example, if the first nine succeed and tvDebugPage, the
    // tenth, is absent, id still holds tvDebugPage's id when the block exits, so the message names
    // it and tvLikeCount and tvWallpaperName are never searched.
    missingId: {
      id = R.id.clLikeRoot;
      // findViewById searches the whole subtree, so the views may sit at any depth under the
      // CardView.
      ConstraintLayout clLikeRoot = rootView.findViewById(id);
      if (clLikeRoot == null) {
        break missingId;
      }

      id = R.id.flHomeListItemAd;
      FrameLayout flHomeListItemAd = rootView.findViewById(id);
      if (flHomeListItemAd == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.img21;
      ImageView img21 = rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.imgHomeTabListItem;
      ImageView imgHomeTabListItem = rootView.findViewById(id);
      if (imgHomeTabListItem == null) {
        break missingId;
      }

      id = R.id.imgWallpaperType;
      ImageView imgWallpaperType = rootView.findViewById(id);
      if (imgWallpaperType == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.llDebugRoot;
      LinearLayout llDebugRoot = rootView.findViewById(id);
      if (llDebugRoot == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.rcvListTag;
      RecyclerView rcvListTag = rootView.findViewById(id);
      if (rcvListTag == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvDebugExposure;
      TextView tvDebugExposure = rootView.findViewById(id);
      if (tvDebugExposure == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvDebugIntention;
      TextView tvDebugIntention = rootView.findViewById(id);
      if (tvDebugIntention == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvDebugPage;
      TextView tvDebugPage = rootView.findViewById(id);
      if (tvDebugPage == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvWallpaperName;
      TextView tvWallpaperName = rootView.findViewById(id);
      if (tvWallpaperName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new ItemHomeTabListBinding((CardView) rootView, clLikeRoot, flHomeListItemAd, img21,
          imgHomeTabListItem, imgWallpaperType, llDebugRoot, rcvListTag, tvDebugExposure,
          tvDebugIntention, tvDebugPage, tvLikeCount, tvWallpaperName);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
