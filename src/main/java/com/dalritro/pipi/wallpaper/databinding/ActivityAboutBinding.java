/*
 * Wraps the activity_about layout in typed view references: inflate creates the views, optionally
 * adds them to a parent and hands the root to bind. bind looks up three images, the logo, an
 * included title bar, three row layouts and three text views, then builds the holder. The title
 * bar is handed on to ViewCommentTitleBinding.bind, so its children are bound by that class. Any
 * id that cannot be found ends binding with a NullPointerException carrying the id's resource
 * name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView aboutLogo;

  /**
   * Holder for the views inside the included title layout, not a view itself.
   */
  @NonNull
  public final ViewCommentTitleBinding titleBinding;

  @NonNull
  public final RelativeLayout disclaimerLayout;

  @NonNull
  public final RelativeLayout policyLayout;

  @NonNull
  public final RelativeLayout userAgreementLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView devicesIdText;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView aboutLogo,
      @NonNull ViewCommentTitleBinding titleBinding, @NonNull RelativeLayout disclaimerLayout,
      @NonNull RelativeLayout policyLayout, @NonNull RelativeLayout userAgreementLayout,
      @NonNull TextView nameText, @NonNull TextView versionText, @NonNull TextView devicesIdText) {
    this.rootLayout = rootLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.aboutLogo = aboutLogo;
    this.titleBinding = titleBinding;
    this.disclaimerLayout = disclaimerLayout;
    this.policyLayout = policyLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.nameText = nameText;
    this.versionText = versionText;
    this.devicesIdText = devicesIdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root element's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type;
    // the attach is then done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the one
    // checked earliest, e.g. img2 before tvDevicesId.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgAboutLogo;
      ImageView aboutLogo = rootView.findViewById(id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      // The view found under includeTitle is not stored; only the nested binding built from it is
      // kept.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      ViewCommentTitleBinding titleBinding = ViewCommentTitleBinding.bind(includeTitle);

      id = com.mmdt.wallpaper.R.id.rlAboutDisclaimer;
      RelativeLayout disclaimerLayout = rootView.findViewById(id);
      if (disclaimerLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.rlAboutPolicy;
      RelativeLayout policyLayout = rootView.findViewById(id);
      if (policyLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.rlAboutUserAgreement;
      RelativeLayout userAgreementLayout = rootView.findViewById(id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvAboutName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvAboutVersion;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDevicesId;
      TextView devicesIdText = rootView.findViewById(id);
      if (devicesIdText == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAboutBinding((ConstraintLayout) rootView, img1, img2, img3, aboutLogo,
          titleBinding, disclaimerLayout, policyLayout, userAgreementLayout, nameText, versionText,
          devicesIdText);
    }
    // getResourceName returns the full package:type/entry name, which is appended to the decoded
    // text to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
