/*
 * Binds a VIP dialog list row with a nested ConstraintLayout and three TextViews for the title,
 * price and time. inflate creates the row and passes it to bind. bind resolves the children from
 * three R classes: root from the imported R class, tv1 from com.dalritro.pipi.wallpaper.R and the
 * price and time ids from com.mmdt.wallpaper.R. All of them must match ids in this layout.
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

import com.kwad.sdk.R;

import unnamed.StringDecoder;

public final class ItemDialogVipListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id, separately from rootView. If the top-level layout itself carries that id,
   * findViewById returns the root, and both fields hold the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Looked up by the id tv1, not by an id matching the field name.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvVipListItemPrice;

  @NonNull
  public final TextView tvVipListItemTime;

  private ItemDialogVipListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView titleText,
      @NonNull TextView tvVipListItemPrice, @NonNull TextView tvVipListItemTime) {
    this.rootView = rootView;
    this.root = root;
    this.titleText = titleText;
    this.tvVipListItemPrice = tvVipListItemPrice;
    this.tvVipListItemTime = tvVipListItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.dalritro.pipi.wallpaper.R even though the imported R is a
    // different class. A parent, when given, only supplies layout params here.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_dialog_vip_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVipListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Four lookups in field order. The first null breaks out with id still set to that child's id,
    // and the throw below reports it.
    missingId: {
      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv1;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvVipListItemPrice;
      TextView tvVipListItemPrice = rootView.findViewById(id);
      if (tvVipListItemPrice == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvVipListItemTime;
      TextView tvVipListItemTime = rootView.findViewById(id);
      if (tvVipListItemTime == null) {
        break missingId;
      }

      // rootView is cast here, after the lookups. The separately found root keeps whatever view
      // the id matched.
      return new ItemDialogVipListBinding((ConstraintLayout) rootView, root, titleText,
          tvVipListItemPrice, tvVipListItemTime);
    }
    // Builds the exception text from a decoded prefix plus the missing child's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
