/*
 * Binds the settings screen layout to typed view references, so callers can reach its children
 * without repeated lookups. Either inflate overload builds the view tree from
 * layout_settings_activity and hands the root to bind. bind resolves every required child by id,
 * wraps the included title in its own ViewCommentTitleBinding, and only then calls the private
 * constructor. Because the constructor is reached only after all lookups succeed, every public
 * field of a returned binding is non-null. A lookup that finds nothing ends bind with a
 * NullPointerException naming the absent id, so no partly filled binding is ever returned.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

/**
 * Holds references only: it creates no views itself, and its state is the final fields set once by
 * the constructor.
 */
public final class LayoutSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSettingSpecial;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  /**
   * This is not a view but a nested binding built from the included title subtree, so the title's
   * own children are reached through this field.
   */
  @NonNull
  public final ViewCommentTitleBinding includeTitle;

  @NonNull
  public final RelativeLayout rlSettingAbout;

  @NonNull
  public final RelativeLayout rlSettingClean;

  @NonNull
  public final RelativeLayout rlSettingEmail;

  @NonNull
  public final RelativeLayout rlSettingPolicy;

  @NonNull
  public final ConstraintLayout rlSettingSpecial;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv52;

  @NonNull
  public final TextView tvCleanAbleSize;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSettingQuit;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on the fields.
   */
  private LayoutSettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSettingSpecial, @NonNull ImageView img0, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ViewCommentTitleBinding includeTitle,
      @NonNull RelativeLayout rlSettingAbout, @NonNull RelativeLayout rlSettingClean,
      @NonNull RelativeLayout rlSettingEmail, @NonNull RelativeLayout rlSettingPolicy,
      @NonNull ConstraintLayout rlSettingSpecial, @NonNull TextView tv51, @NonNull TextView tv52,
      @NonNull TextView tvCleanAbleSize, @NonNull TextView tvEmail,
      @NonNull TextView tvSettingQuit) {
    this.rootView = rootView;
    this.cbSettingSpecial = cbSettingSpecial;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.includeTitle = includeTitle;
    this.rlSettingAbout = rlSettingAbout;
    this.rlSettingClean = rlSettingClean;
    this.rlSettingEmail = rlSettingEmail;
    this.rlSettingPolicy = rlSettingPolicy;
    this.rlSettingSpecial = rlSettingSpecial;
    this.tv51 = tv51;
    this.tv52 = tv52;
    this.tvCleanAbleSize = tvCleanAbleSize;
    this.tvEmail = tvEmail;
    this.tvSettingQuit = tvSettingQuit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root has no parent to build layout params
    // from its root layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards. That way
    // inflate returns the layout's own root rather than the parent, and bind sees the same view in
    // both cases.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_settings_activity, parent, false);
    // When attachToParent is true the parent must be non-null. The one-argument overload always
    // passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup, so after any break it still holds the id that failed. For
    // example, if cbSettingSpecial is found but img0 is not, the break leaves id equal to the img0
    // id, and only that name is reported.
    missingId: {
      id = R.id.cbSettingSpecial;
      CheckBox cbSettingSpecial = rootView.findViewById(id);
      if (cbSettingSpecial == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.img0;
      ImageView img0 = rootView.findViewById(id);
      if (img0 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.img5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      // The include is found as a plain View and then handed to ViewCommentTitleBinding.bind, so
      // the title binding is built from that subtree.
      id = com.dalritro.pipi.wallpaper.R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      ViewCommentTitleBinding binding_includeTitle = ViewCommentTitleBinding.bind(includeTitle);

      id = R.id.rlSettingAbout;
      RelativeLayout rlSettingAbout = rootView.findViewById(id);
      if (rlSettingAbout == null) {
        break missingId;
      }

      id = R.id.rlSettingClean;
      RelativeLayout rlSettingClean = rootView.findViewById(id);
      if (rlSettingClean == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.rlSettingEmail;
      RelativeLayout rlSettingEmail = rootView.findViewById(id);
      if (rlSettingEmail == null) {
        break missingId;
      }

      id = R.id.rlSettingPolicy;
      RelativeLayout rlSettingPolicy = rootView.findViewById(id);
      if (rlSettingPolicy == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.rlSettingSpecial;
      ConstraintLayout rlSettingSpecial = rootView.findViewById(id);
      if (rlSettingSpecial == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv51;
      TextView tv51 = rootView.findViewById(id);
      if (tv51 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv52;
      TextView tv52 = rootView.findViewById(id);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tvCleanAbleSize;
      TextView tvCleanAbleSize = rootView.findViewById(id);
      if (tvCleanAbleSize == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvSettingQuit;
      TextView tvSettingQuit = rootView.findViewById(id);
      if (tvSettingQuit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, matching the rootView field
      // type; a root of another type would throw ClassCastException here.
      return new LayoutSettingsActivityBinding((ConstraintLayout) rootView, cbSettingSpecial, img0,
          img1, img2, img3, img4, img5, binding_includeTitle, rlSettingAbout, rlSettingClean,
          rlSettingEmail, rlSettingPolicy, rlSettingSpecial, tv51, tv52, tvCleanAbleSize, tvEmail,
          tvSettingQuit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. That name is
    // appended to the fixed prefix from StringDecoder.decode to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
