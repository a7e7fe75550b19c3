/*
 * Wraps the home tab item layout: a RelativeLayout root holding an image, an inner RelativeLayout
 * and a text view. inflate loads the layout and hands its root to bind, which looks each child up
 * in turn and either returns a binding holding all three or throws naming the first one absent.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutHomtTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTabItem;

  @NonNull
  public final RelativeLayout rlTabItem;

  @NonNull
  public final TextView tvTabItem;

  /**
   * Private, so a binding exists only after bind found every child view.
   */
  private LayoutHomtTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTabItem,
      @NonNull RelativeLayout rlTabItem, @NonNull TextView tvTabItem) {
    this.rootView = rootView;
    this.imgTabItem = imgTabItem;
    this.rlTabItem = rlTabItem;
    this.tvTabItem = tvTabItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomtTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout params on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomtTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.dalritro.pipi.wallpaper.R, while most ids come from
    // com.mmdt.wallpaper.R. The lookups depend on those ids being present in this tree.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_homt_tab_item, parent, false);
    // With attachToParent true, parent must be non-null; the root was inflated unattached so that
    // bind receives it and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomtTabItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the view that was not found.
    missingId: {
      id = R.id.imgTabItem;
      ImageView imgTabItem = rootView.findViewById(R.id.imgTabItem);
      if (imgTabItem == null) {
        break missingId;
      }

      // Only rlTabItem takes its id from the fully qualified R; imgTabItem and tvTabItem use the
      // imported one.
      id = com.dalritro.pipi.wallpaper.R.id.rlTabItem;
      RelativeLayout rlTabItem = rootView.findViewById(com.dalritro.pipi.wallpaper.R.id.rlTabItem);
      if (rlTabItem == null) {
        break missingId;
      }

      id = R.id.tvTabItem;
      TextView tvTabItem = rootView.findViewById(R.id.tvTabItem);
      if (tvTabItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups pass.
      return new LayoutHomtTabItemBinding((RelativeLayout) rootView, imgTabItem, rlTabItem,
          tvTabItem);
    }
    // The resource name of the missing id is appended to a decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
