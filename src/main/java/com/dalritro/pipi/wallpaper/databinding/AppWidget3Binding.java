/*
 * Binds the app_widget3 layout, a RelativeLayout root with two framed sections, a row container,
 * charge and storage progress bars and four text views, into one object of final references.
 * inflate builds the view tree and passes its root to bind. bind checks each id in a fixed order,
 * throws with the resource name of the first one missing, and otherwise calls the private
 * constructor. getRoot and rootContainer both yield the root view.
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

public final class AppWidget3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fl1;

  @NonNull
  public final RelativeLayout fl2;

  @NonNull
  public final ProgressBar pbCharge;

  @NonNull
  public final ProgressBar pbStorage;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Filled by casting the root itself, not by an id lookup, so it is always the same object as the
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
   * Private; bind is the only caller and has checked every argument for null before passing it.
   */
  private AppWidget3Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fl1,
      @NonNull RelativeLayout fl2, @NonNull ProgressBar pbCharge, @NonNull ProgressBar pbStorage,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rootContainer,
      @NonNull TextView tvChargeNum, @NonNull TextView tvDate, @NonNull TextView tvStorageNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fl1 = fl1;
    this.fl2 = fl2;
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
  public static AppWidget3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidget3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_widget3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidget3Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each id is assigned before its lookup, so a failure leaves that id in place. For example, if
    // fl2 is missing, id is still R.id.fl2 at the break.
    missingId: {
      id = R.id.fl1;
      RelativeLayout fl1 = (RelativeLayout) rootView.findViewById(id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      RelativeLayout fl2 = (RelativeLayout) rootView.findViewById(id);
      if (fl2 == null) {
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

      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // These text views use ids from another package's generated R class, so the layout must hold
      // views with those id values.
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

      return new AppWidget3Binding((RelativeLayout) rootView, fl1, fl2, pbCharge, pbStorage, rl1,
          rootContainer, tvChargeNum, tvDate, tvStorageNum, tvTime);
    }
    // Reached only through a break; the exception message is the decoded prefix followed by the
    // full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
