/*
 * Binds the no-chance dialog layout, a RelativeLayout root holding two image views, two
 * LinearLayouts and two text views. Both inflate methods load the layout unattached, optionally
 * add it to a parent, and end in bind. bind looks up the six children in field order, returns a
 * binding once all are found, and otherwise throws with the resource name of the first missing id.
 * Only img1 uses the imported R; the other five ids come from the other package's R class.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutNoChanceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six public view fields are the dialog's children, each guaranteed non-null by bind.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llLookForThreeChance;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvNoChanceGet;

  @NonNull
  public final TextView tvNoChanceHint;

  /**
   * Private, so the only path to an instance runs through bind's checks.
   */
  private LayoutNoChanceDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView imgClose, @NonNull LinearLayout llLookForThreeChance,
      @NonNull LinearLayout llVip, @NonNull TextView tvNoChanceGet,
      @NonNull TextView tvNoChanceHint) {
    this.rootView = rootView;
    this.img1 = img1;
    this.imgClose = imgClose;
    this.llLookForThreeChance = llLookForThreeChance;
    this.llVip = llVip;
    this.tvNoChanceGet = tvNoChanceGet;
    this.tvNoChanceHint = tvNoChanceHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoChanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoChanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.layout_no_chance_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoChanceDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view that came back
    // null.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      // From here on each id comes from the other package's R class, so each lookup depends on
      // that id value being present in the tree built from this package's layout.
      id = com.mmdt.wallpaper.R.id.imgClose;
      ImageView imgClose = rootView.findViewById(com.mmdt.wallpaper.R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.llLookForThreeChance;
      LinearLayout llLookForThreeChance = rootView.findViewById(com.mmdt.wallpaper.R.id.llLookForThreeChance);
      if (llLookForThreeChance == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.llVip;
      LinearLayout llVip = rootView.findViewById(com.mmdt.wallpaper.R.id.llVip);
      if (llVip == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvNoChanceGet;
      TextView tvNoChanceGet = rootView.findViewById(com.mmdt.wallpaper.R.id.tvNoChanceGet);
      if (tvNoChanceGet == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvNoChanceHint;
      TextView tvNoChanceHint = rootView.findViewById(com.mmdt.wallpaper.R.id.tvNoChanceHint);
      if (tvNoChanceHint == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a RelativeLayout for the
      // cast.
      return new LayoutNoChanceDialogBinding((RelativeLayout) rootView, img1, imgClose,
          llLookForThreeChance, llVip, tvNoChanceGet, tvNoChanceHint);
    }
    // Appends the missing view's resource name to a decoded prefix to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
