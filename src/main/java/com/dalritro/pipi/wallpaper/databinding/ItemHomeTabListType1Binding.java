/*
 * Binds the item_home_tab_list_type1 layout, a CardView root with one FrameLayout,
 * flHomeListItemAd. The inflate overloads create the tree and pass it to bind, which finds the
 * FrameLayout by id. bind then returns a binding, or throws a NullPointerException ending with the
 * missing id's resource name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemHomeTabListType1Binding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Never null once built: the constructor is reached only after the lookup in bind succeeds.
   */
  @NonNull
  public final FrameLayout flHomeListItemAd;

  private ItemHomeTabListType1Binding(@NonNull CardView root,
      @NonNull FrameLayout flHomeListItemAd) {
    this.root = root;
    this.flHomeListItemAd = flHomeListItemAd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeTabListType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabListType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView root itself, which bind then casts.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_home_tab_list_type1, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabListType1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.flHomeListItemAd;
      FrameLayout flHomeListItemAd = rootView.findViewById(id);
      if (flHomeListItemAd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemHomeTabListType1Binding((CardView) rootView, flHomeListItemAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
