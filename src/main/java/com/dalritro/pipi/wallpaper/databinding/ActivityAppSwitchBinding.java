/*
 * Binds the activity_app_switch layout to typed fields so callers can reach its views without
 * repeated lookups. Callers either use inflate, which inflates the layout and passes its root to
 * bind, or call bind directly on a root that is already inflated. bind finds each child view by id
 * in a fixed order. It then either builds the immutable holder or throws on the first view that is
 * absent. The nested title area gets its own ViewCommentTitleBinding, and getRoot returns the same
 * view that was handed to bind.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.base.custom.DragProgressBar;
import com.dalritro.pipi.wallpaper.base.custom.SelectTextView;

import unnamed.StringDecoder;

public final class ActivityAppSwitchBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; containerLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btWallpaper;

  @NonNull
  public final SelectTextView cbCharge;

  @NonNull
  public final CheckBox cbChargeVoice;

  @NonNull
  public final SelectTextView cbQq;

  @NonNull
  public final CheckBox cbWallpaperVoice;

  @NonNull
  public final SelectTextView cbWx;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it and getRoot return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final DragProgressBar dragProgress;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img31;

  @NonNull
  public final ImageView img41;

  /**
   * A child binding built from the included title view, so the title's inner views are reached
   * through this object rather than through their own findViewById calls.
   */
  @NonNull
  public final ViewCommentTitleBinding includeTitle;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tvAlphaNum;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAppSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btWallpaper,
      @NonNull SelectTextView cbCharge, @NonNull CheckBox cbChargeVoice,
      @NonNull SelectTextView cbQq, @NonNull CheckBox cbWallpaperVoice,
      @NonNull SelectTextView cbWx, @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout containerLayout,
      @NonNull DragProgressBar dragProgress, @NonNull ImageView img11, @NonNull ImageView img21,
      @NonNull ImageView img31, @NonNull ImageView img41,
      @NonNull ViewCommentTitleBinding includeTitle, @NonNull TextView tv11, @NonNull TextView tv21,
      @NonNull TextView tv31, @NonNull TextView tv41, @NonNull TextView tv51,
      @NonNull TextView tvAlphaNum) {
    this.rootView = rootView;
    this.btWallpaper = btWallpaper;
    this.cbCharge = cbCharge;
    this.cbChargeVoice = cbChargeVoice;
    this.cbQq = cbQq;
    this.cbWallpaperVoice = cbWallpaperVoice;
    this.cbWx = cbWx;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.containerLayout = containerLayout;
    this.dragProgress = dragProgress;
    this.img11 = img11;
    this.img21 = img21;
    this.img31 = img31;
    this.img41 = img41;
    this.includeTitle = includeTitle;
    this.tv11 = tv11;
    this.tv21 = tv21;
    this.tv31 = tv31;
    this.tv41 = tv41;
    this.tv51 = tv51;
    this.tvAlphaNum = tvAlphaNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAppSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because the parent is still
    // used to build the root's layout parameters and the explicit addView below does the
    // attaching. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because it is cast for containerLayout
   * partway through the lookups. Any other view type fails with a ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static ActivityAppSwitchBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Every lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the view that was not found. For example, if cbQq is absent, id is the cbQq id and
    // the later lookups never run.
    missingId: {
      id = com.mmdt.wallpaper.R.id.btWallpaper;
      TextView btWallpaper = rootView.findViewById(com.mmdt.wallpaper.R.id.btWallpaper);
      if (btWallpaper == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.cbCharge;
      SelectTextView cbCharge = rootView.findViewById(com.mmdt.wallpaper.R.id.cbCharge);
      if (cbCharge == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.cbChargeVoice;
      CheckBox cbChargeVoice = rootView.findViewById(com.mmdt.wallpaper.R.id.cbChargeVoice);
      if (cbChargeVoice == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.cbQq;
      SelectTextView cbQq = rootView.findViewById(com.mmdt.wallpaper.R.id.cbQq);
      if (cbQq == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.cbWallpaperVoice;
      CheckBox cbWallpaperVoice = rootView.findViewById(com.mmdt.wallpaper.R.id.cbWallpaperVoice);
      if (cbWallpaperVoice == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.cbWx;
      SelectTextView cbWx = rootView.findViewById(com.mmdt.wallpaper.R.id.cbWx);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(R.id.cl1);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(R.id.cl2);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(R.id.cl3);
      if (cl3 == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it needs no null check. A root that is not a
      // ConstraintLayout throws a ClassCastException at this point.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = com.mmdt.wallpaper.R.id.dragProgress;
      DragProgressBar dragProgress = rootView.findViewById(com.mmdt.wallpaper.R.id.dragProgress);
      if (dragProgress == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = rootView.findViewById(R.id.img11);
      if (img11 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.img21;
      ImageView img21 = rootView.findViewById(com.mmdt.wallpaper.R.id.img21);
      if (img21 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.img31;
      ImageView img31 = rootView.findViewById(com.mmdt.wallpaper.R.id.img31);
      if (img31 == null) {
        break missingId;
      }

      id = R.id.img41;
      ImageView img41 = rootView.findViewById(R.id.img41);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(R.id.includeTitle);
      if (includeTitle == null) {
        break missingId;
      }
      // The title's own child lookups are delegated to ViewCommentTitleBinding.bind, which is
      // reached only after the include view itself has been found.
      ViewCommentTitleBinding binding_includeTitle = ViewCommentTitleBinding.bind(includeTitle);

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(R.id.tv11);
      if (tv11 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv21;
      TextView tv21 = rootView.findViewById(com.mmdt.wallpaper.R.id.tv21);
      if (tv21 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv31;
      TextView tv31 = rootView.findViewById(com.mmdt.wallpaper.R.id.tv31);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv41;
      TextView tv41 = rootView.findViewById(R.id.tv41);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv51;
      TextView tv51 = rootView.findViewById(R.id.tv51);
      if (tv51 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvAlphaNum;
      TextView tvAlphaNum = rootView.findViewById(com.mmdt.wallpaper.R.id.tvAlphaNum);
      if (tvAlphaNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as containerLayout.
      return new ActivityAppSwitchBinding((ConstraintLayout) rootView, btWallpaper, cbCharge,
          cbChargeVoice, cbQq, cbWallpaperVoice, cbWx, cl1, cl2, cl3, containerLayout, dragProgress,
          img11, img21, img31, img41, binding_includeTitle, tv11, tv21, tv31, tv41, tv51,
          tvAlphaNum);
    }
    // Reachable only through a break; it turns the failing id into its full resource name so the
    // error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded constant prefix with the resource name appended. Throwing here
    // means a partly filled binding is never returned.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
