/*
 * Collects the views of the app_widget1 layout into one object of final references, so callers
 * reach each child without repeated lookups. Both inflate methods turn the layout into a view tree
 * and pass its root to bind. bind finds each child by id in a fixed order and throws with the
 * resource name of the first id it cannot find; otherwise it hands every view to the private
 * constructor. The root must be a RelativeLayout, and it is stored twice, once as the value of
 * getRoot and once as rootContainer.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class AppWidget1Binding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it is the same object as rootContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbCharge;

  @NonNull
  public final ProgressBar pbStorage;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * No id lookup fills this field: bind casts the root view itself, so it always equals the
   * private root.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tvChargeNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStorageNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AppWidget1Binding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbCharge,
      @NonNull ProgressBar pbStorage, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rootContainer, @NonNull TextView tvChargeNum,
      @NonNull TextView tvDate, @NonNull TextView tvStorageNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.pbCharge = pbCharge;
    this.pbStorage = pbStorage;
    this.rl1 = rl1;
    this.rootContainer = rootContainer;
    this.tvChargeNum = tvChargeNum;
    this.tvDate = tvDate;
    this.tvStorageNum = tvStorageNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidget1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidget1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so the returned view is the
    // layout root rather than parent; parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.app_widget1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidget1Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pbCharge;
      ProgressBar pbCharge = (ProgressBar) rootView.findViewById(id);
      if (pbCharge == null) {
        break missingId;
      }

      id = R.id.pbStorage;
      ProgressBar pbStorage = (ProgressBar) rootView.findViewById(id);
      if (pbStorage == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // The root itself is the container, so no missing-view check applies; a root of another type
      // throws ClassCastException instead.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // tvChargeNum, tvDate and tvTime are looked up through another package's generated R class,
      // so this layout must carry those id values.
      id = com.mmdt.wallpaper.R.id.tvChargeNum;
      TextView tvChargeNum = (TextView) rootView.findViewById(id);
      if (tvChargeNum == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStorageNum;
      TextView tvStorageNum = (TextView) rootView.findViewById(id);
      if (tvStorageNum == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AppWidget1Binding((RelativeLayout) rootView, pbCharge, pbStorage, rl1,
          rootContainer, tvChargeNum, tvDate, tvStorageNum, tvTime);
    }
    // Reached only through a break, with id holding the last id tried. For example, if pbCharge
    // and pbStorage are found but rl1 is not, the message ends with rl1's full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
