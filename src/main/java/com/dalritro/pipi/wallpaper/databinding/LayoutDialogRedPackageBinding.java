/*
 * Binds a dialog layout with a RelativeLayout root to nine of its children, two of which are
 * LottieAnimationView animations. inflate inflates the layout resource without attaching it,
 * attaches it by hand if asked, and hands the root to bind. bind finds each child in declaration
 * order and throws on the first missing id. The private constructor then stores the children as
 * public final fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutDialogRedPackageBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as RelativeLayout, and bind casts its argument to that type
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseStateTitle;

  /**
   * This field is typed as a LottieAnimationView, so bind's cast throws ClassCastException if the
   * layout puts any other view class under this id. tvUse below follows the same rule despite its
   * prefix.
   */
  @NonNull
  public final LottieAnimationView imgOpen;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOpenStateTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LottieAnimationView tvUse;

  /**
   * Reached only from bind, which has already found every argument, so the fields simply take the
   * references as given.
   */
  private LayoutDialogRedPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgCloseStateTitle,
      @NonNull LottieAnimationView imgOpen, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlRootView, @NonNull TextView tvHint,
      @NonNull TextView tvOpenStateTitle, @NonNull TextView tvPrice,
      @NonNull LottieAnimationView tvUse) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCloseStateTitle = imgCloseStateTitle;
    this.imgOpen = imgOpen;
    this.llPrice = llPrice;
    this.rlRootView = rlRootView;
    this.tvHint = tvHint;
    this.tvOpenStateTitle = tvOpenStateTitle;
    this.tvPrice = tvPrice;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached, parentless tree; adding getRoot to a container is left to the caller.
   */
  @NonNull
  public static LayoutDialogRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent, while parent,
    // when present, still supplies the root's layout parameters.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_dialog_red_package, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the layout's RelativeLayout root, or the cast in the return statement
   * throws ClassCastException.
   */
  @NonNull
  public static LayoutDialogRedPackageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null leaves this block early, carrying its id to the code after
    // it, which throws.
    missingId: {
      // id is updated before each lookup so that it names the failing view after a break, for
      // example the imgOpen id if that view is absent.
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCloseStateTitle;
      ImageView imgCloseStateTitle = (ImageView) rootView.findViewById(id);
      if (imgCloseStateTitle == null) {
        break missingId;
      }

      id = R.id.imgOpen;
      LottieAnimationView imgOpen = (LottieAnimationView) rootView.findViewById(id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // rlRootView is found by id like the other children and is stored separately from rootView.
      // The two fields hold the same object only if the root itself carries this id, because
      // findViewById checks the view it is called on first.
      id = R.id.rlRootView;
      RelativeLayout rlRootView = (RelativeLayout) rootView.findViewById(id);
      if (rlRootView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvOpenStateTitle;
      TextView tvOpenStateTitle = (TextView) rootView.findViewById(id);
      if (tvOpenStateTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUse;
      LottieAnimationView tvUse = (LottieAnimationView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new LayoutDialogRedPackageBinding((RelativeLayout) rootView, imgClose,
          imgCloseStateTitle, imgOpen, llPrice, rlRootView, tvHint, tvOpenStateTitle, tvPrice,
          tvUse);
    }
    // The id left over from the failed lookup is turned into a readable resource name, or
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
