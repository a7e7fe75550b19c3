/*
 * Binds item_open_vip_banner: a ConstraintLayout root holding a circular photo from the
 * CircleImageView library and two text views, one of them for an author name. The inflate
 * overloads build the view and delegate to bind. bind checks each child in turn and returns a
 * binding only when all three are present.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.StringDecoder;

public final class ItemOpenVipBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView authorPhoto;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView authorName;

  private ItemOpenVipBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView authorPhoto, @NonNull TextView textOne,
      @NonNull TextView authorName) {
    this.rootView = rootView;
    this.authorPhoto = authorPhoto;
    this.textOne = textOne;
    this.authorName = authorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout parameters for the root; when attachToParent is false,
    // the returned root stays detached for the caller to add.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_open_vip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenVipBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imgAuthorPhoto;
      // The cast requires imgAuthorPhoto to be declared as a CircleImageView in the layout; a
      // plain ImageView with that id would throw ClassCastException rather than take the
      // missing-view path.
      CircleImageView authorPhoto = (CircleImageView) rootView.findViewById(id);
      if (authorPhoto == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv1;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvAuthorName;
      TextView authorName = (TextView) rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      return new ItemOpenVipBannerBinding((ConstraintLayout) rootView, authorPhoto, textOne,
          authorName);
    }
    // A failure at any of the three lookups lands here. For example, if tvAuthorName is missing
    // after the photo and tv1 were found, id is still set to R.id.tvAuthorName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
