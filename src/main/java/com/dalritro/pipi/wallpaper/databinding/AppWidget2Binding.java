/*
 * Gives typed, final access to twenty-three named children of the app_widget2 layout plus its
 * root, which must be a RelativeLayout. inflate turns the layout into a view tree and passes its
 * root to bind. bind walks the ids in a fixed order, stops at the first view it cannot find and
 * throws with that id's resource name; otherwise it hands every view to the private constructor.
 * Callers then read the public fields directly, and getRoot returns the same view that
 * rootContainer holds.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class AppWidget2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout because bind casts the view carrying R.id.fl51 to that class; a
   * different view type there fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout fl51;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img31;

  @NonNull
  public final ImageView img41;

  @NonNull
  public final ProgressBar pbCharge;

  @NonNull
  public final ProgressBar pbStorage;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl7;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tvChargeNum;

  @NonNull
  public final TextView tvDataSwitch;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvStorageNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWifiSwitch;

  /**
   * Parameters follow the field order, and bind passes the root twice, once as rootView and once
   * as rootContainer.
   */
  private AppWidget2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fl51,
      @NonNull ImageView img21, @NonNull ImageView img31, @NonNull ImageView img41,
      @NonNull ProgressBar pbCharge, @NonNull ProgressBar pbStorage, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6, @NonNull RelativeLayout rl7,
      @NonNull RelativeLayout rootContainer, @NonNull TextView tv21, @NonNull TextView tv31,
      @NonNull TextView tv41, @NonNull TextView tvChargeNum, @NonNull TextView tvDataSwitch,
      @NonNull TextView tvDate, @NonNull TextView tvModel, @NonNull TextView tvStorageNum,
      @NonNull TextView tvTime, @NonNull TextView tvWifiSwitch) {
    this.rootView = rootView;
    this.fl51 = fl51;
    this.img21 = img21;
    this.img31 = img31;
    this.img41 = img41;
    this.pbCharge = pbCharge;
    this.pbStorage = pbStorage;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.rootContainer = rootContainer;
    this.tv21 = tv21;
    this.tv31 = tv31;
    this.tv41 = tv41;
    this.tvChargeNum = tvChargeNum;
    this.tvDataSwitch = tvDataSwitch;
    this.tvDate = tvDate;
    this.tvModel = tvModel;
    this.tvStorageNum = tvStorageNum;
    this.tvTime = tvTime;
    this.tvWifiSwitch = tvWifiSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidget2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachToParent only decides whether the root is added afterwards,
    // and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.app_widget2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidget2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first one.
    // For example, with both img31 and tv21 absent, id is R.id.img31 at the break and img31 is
    // reported.
    missingId: {
      id = R.id.fl51;
      RelativeLayout fl51 = (RelativeLayout) rootView.findViewById(id);
      if (fl51 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = (ImageView) rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img31;
      ImageView img31 = (ImageView) rootView.findViewById(id);
      if (img31 == null) {
        break missingId;
      }

      id = R.id.img41;
      ImageView img41 = (ImageView) rootView.findViewById(id);
      if (img41 == null) {
        break missingId;
      }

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

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = (RelativeLayout) rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = (RelativeLayout) rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = (RelativeLayout) rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = (RelativeLayout) rootView.findViewById(id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl7;
      RelativeLayout rl7 = (RelativeLayout) rootView.findViewById(id);
      if (rl7 == null) {
        break missingId;
      }

      // The root is cast without a null check, since bind was given it as a non-null argument.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv21;
      TextView tv21 = (TextView) rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv31;
      TextView tv31 = (TextView) rootView.findViewById(id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv41;
      TextView tv41 = (TextView) rootView.findViewById(id);
      if (tv41 == null) {
        break missingId;
      }

      // tvChargeNum, tvDate and tvTime take their ids from another package's generated R class, so
      // this layout must define views with those id values.
      id = com.mmdt.wallpaper.R.id.tvChargeNum;
      TextView tvChargeNum = (TextView) rootView.findViewById(id);
      if (tvChargeNum == null) {
        break missingId;
      }

      id = R.id.tvDataSwitch;
      TextView tvDataSwitch = (TextView) rootView.findViewById(id);
      if (tvDataSwitch == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = (TextView) rootView.findViewById(id);
      if (tvModel == null) {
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

      id = R.id.tvWifiSwitch;
      TextView tvWifiSwitch = (TextView) rootView.findViewById(id);
      if (tvWifiSwitch == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, so every argument is non-null, as
      // the annotations require.
      return new AppWidget2Binding((RelativeLayout) rootView, fl51, img21, img31, img41,
          pbCharge, pbStorage, rl1, rl2, rl3, rl4, rl5, rl6, rl7, rootContainer, tv21, tv31, tv41,
          tvChargeNum, tvDataSwitch, tvDate, tvModel, tvStorageNum, tvTime, tvWifiSwitch);
    }
    // getResourceName turns the id of the failed lookup into its full package:type/name form,
    // which is appended to the decoded prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
