/*
 * Binds a VIP product option row that shows the title, descriptive text, two prices, a time and a
 * hint, plus a plain View named vRoot. inflate builds the layout and passes it to bind. bind
 * resolves seven children in order and builds the binding only when all of them exist, throwing on
 * the first gap otherwise. The root is typed as ConstraintLayout, and the cast happens after the
 * lookups.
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

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemDialogVipProductListType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id tv1, so renaming that id in the layout means changing the lookup below, not
   * this field.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvVipListItemPrice;

  @NonNull
  public final TextView tvVipListItemTime;

  @NonNull
  public final TextView tvVipProductHint;

  /**
   * Typed as plain View, so any view class under the vRoot id satisfies the lookup.
   */
  @NonNull
  public final View vRoot;

  private ItemDialogVipProductListType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView tvDoc, @NonNull TextView tvRealPrice,
      @NonNull TextView tvVipListItemPrice, @NonNull TextView tvVipListItemTime,
      @NonNull TextView tvVipProductHint, @NonNull View vRoot) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tvDoc = tvDoc;
    this.tvRealPrice = tvRealPrice;
    this.tvVipListItemPrice = tvVipListItemPrice;
    this.tvVipListItemTime = tvVipListItemTime;
    this.tvVipProductHint = tvVipProductHint;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVipProductListType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVipProductListType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout and tv1 come from com.dalritro.pipi.wallpaper.R, and the remaining ids from
    // com.mmdt.wallpaper.R. All of them must be present in this layout.
    View root = inflater.inflate(R.layout.item_dialog_vip_product_list_type1, parent, false);
    // Adds the root manually after inflating. A null parent with attachToParent true throws in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVipProductListType1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order of the seven lookups decides which id is reported. For example, if tvDoc and vRoot
    // are both absent, the message names tvDoc, because it is checked second and vRoot last.
    missingId: {
      id = R.id.tv1;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDoc;
      TextView tvDoc = rootView.findViewById(id);
      if (tvDoc == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvRealPrice;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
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

      id = com.mmdt.wallpaper.R.id.tvVipProductHint;
      TextView tvVipProductHint = rootView.findViewById(id);
      if (tvVipProductHint == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.vRoot;
      View vRoot = rootView.findViewById(id);
      if (vRoot == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The root cast can still fail if the
      // layout's top view is not a ConstraintLayout.
      return new ItemDialogVipProductListType1Binding((ConstraintLayout) rootView, titleText, tvDoc,
          tvRealPrice, tvVipListItemPrice, tvVipListItemTime, tvVipProductHint, vRoot);
    }
    // The failed id's full resource name is concatenated onto a decoded prefix to form the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
