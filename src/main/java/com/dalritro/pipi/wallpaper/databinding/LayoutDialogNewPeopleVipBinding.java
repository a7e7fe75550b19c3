/*
 * Binds the larger new-people VIP dialog layout, whose root is a ConstraintLayout, to seventeen
 * child views: images, a scroll view, texts and a dot view. Both inflate methods inflate the
 * layout and finish in bind. bind resolves the children one by one in declaration order and stops
 * at the first that is absent. It then throws a NullPointerException naming that view's resource;
 * otherwise every field of the returned object is non-null. The child ids are drawn from two R
 * classes: this package's and com.mmdt.wallpaper's.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutDialogNewPeopleVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView documentText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final View dotView;

  /**
   * Private, so instances are created only by bind after all seventeen lookups have passed. The
   * argument order must match the order in which bind passes the views.
   */
  private LayoutDialogNewPeopleVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundFrame, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView backgroundImage,
      @NonNull ImageView closeImage, @NonNull ImageView tabImage,
      @NonNull ScrollView contentScrollView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView descriptionText, @NonNull TextView documentText,
      @NonNull TextView hintText, @NonNull TextView sureText, @NonNull View dotView) {
    this.rootView = rootView;
    this.backgroundFrame = backgroundFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.backgroundImage = backgroundImage;
    this.closeImage = closeImage;
    this.tabImage = tabImage;
    this.contentScrollView = contentScrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.descriptionText = descriptionText;
    this.documentText = documentText;
    this.hintText = hintText;
    this.sureText = sureText;
    this.dotView = dotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNewPeopleVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNewPeopleVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false still lets the inflater build layout params for the
    // root. Attaching is done only by the addView call, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_new_people_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNewPeopleVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break exits this labeled block with id naming the child just searched for; the return
    // below is reached only when nothing broke.
    missingId: {
      id = R.id.flBg;
      FrameLayout backgroundFrame = rootView.findViewById(R.id.flBg);
      if (backgroundFrame == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView firstImage = rootView.findViewById(R.id.img1);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = rootView.findViewById(R.id.img2);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView thirdImage = rootView.findViewById(R.id.img3);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView fourthImage = rootView.findViewById(R.id.img4);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView backgroundImage = rootView.findViewById(R.id.imgBg);
      if (backgroundImage == null) {
        break missingId;
      }

      // imgClose and the four text ids tvDes, tvDoc, tvHint and tvSure come from
      // com.mmdt.wallpaper's R; the remaining twelve ids come from this package's R.
      id = com.mmdt.wallpaper.R.id.imgClose;
      ImageView closeImage = rootView.findViewById(com.mmdt.wallpaper.R.id.imgClose);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgTab;
      ImageView tabImage = rootView.findViewById(R.id.imgTab);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView contentScrollView = rootView.findViewById(R.id.scrollView);
      if (contentScrollView == null) {
        break missingId;
      }

      // tv1, tv11 and tv21 are bound to firstText, secondText and thirdText in that order, so the
      // field names do not follow the id digits.
      id = R.id.tv1;
      TextView firstText = rootView.findViewById(R.id.tv1);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView secondText = rootView.findViewById(R.id.tv11);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView thirdText = rootView.findViewById(R.id.tv21);
      if (thirdText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDes;
      TextView descriptionText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvDes);
      if (descriptionText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvDoc;
      TextView documentText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvDoc);
      if (documentText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvHint;
      TextView hintText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvHint);
      if (hintText == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvSure;
      TextView sureText = rootView.findViewById(com.mmdt.wallpaper.R.id.tvSure);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.vPoint1;
      // As the last lookup, this is reached only after the sixteen views before it were all found.
      View dotView = rootView.findViewById(R.id.vPoint1);
      if (dotView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a ConstraintLayout.
      return new LayoutDialogNewPeopleVipBinding((ConstraintLayout) rootView, backgroundFrame,
          firstImage, secondImage, thirdImage, fourthImage, backgroundImage, closeImage, tabImage,
          contentScrollView, firstText, secondText, thirdText, descriptionText, documentText,
          hintText, sureText, dotView);
    }
    // For example, if tvDes is absent, the twelve lookups before it succeed, the thirteenth breaks
    // with id on tvDes, and the exception message ends in tvDes's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
