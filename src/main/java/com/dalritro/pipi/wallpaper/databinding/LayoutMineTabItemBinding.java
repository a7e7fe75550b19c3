/*
 * Wraps the mine tab item layout: a RelativeLayout root with an inner RelativeLayout and two text
 * views. The inflate methods load the layout and pass its root to bind, which finds each child in
 * field order and throws on the first missing one. The layout and rlTabItem come from the imported
 * R, while both text view ids come from the other package's R.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutMineTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTabItem;

  @NonNull
  public final TextView tvSelectView;

  @NonNull
  public final TextView tvTabItem;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private LayoutMineTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTabItem, @NonNull TextView tvSelectView,
      @NonNull TextView tvTabItem) {
    this.rootView = rootView;
    this.rlTabItem = rlTabItem;
    this.tvSelectView = tvSelectView;
    this.tvTabItem = tvTabItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this return the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.layout_mine_tab_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineTabItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip construction and fall through to the error
    // path with id still set to that view's id.
    missingId: {
      id = R.id.rlTabItem;
      RelativeLayout rlTabItem = rootView.findViewById(R.id.rlTabItem);
      if (rlTabItem == null) {
        break missingId;
      }

      // This id and the next come from the other package's R class, so each lookup depends on that
      // id value being present in the inflated tree.
      id = com.mmdt.wallpaper.R.id.tvSelectView;
      TextView tvSelectView = rootView.findViewById(com.mmdt.wallpaper.R.id.tvSelectView);
      if (tvSelectView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvTabItem;
      TextView tvTabItem = rootView.findViewById(com.mmdt.wallpaper.R.id.tvTabItem);
      if (tvTabItem == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout.
      return new LayoutMineTabItemBinding((RelativeLayout) rootView, rlTabItem, tvSelectView,
          tvTabItem);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
