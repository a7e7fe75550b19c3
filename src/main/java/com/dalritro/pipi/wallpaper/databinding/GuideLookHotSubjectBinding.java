/*
 * Gives typed access to the two images and one text view of the guide_look_hot_subject layout.
 * Both inflate forms pass the inflated tree to bind. bind finds each view by id and stores them
 * with the ConstraintLayout root, or throws naming the first id that is absent.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class GuideLookHotSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the view with id img1, not an id named image1.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imgHomeSubject;

  /**
   * Filled from the view with id tv1.
   */
  @NonNull
  public final TextView text1;

  private GuideLookHotSubjectBinding(@NonNull ConstraintLayout root, @NonNull ImageView image1,
      @NonNull ImageView imgHomeSubject, @NonNull TextView text1) {
    this.root = root;
    this.image1 = image1;
    this.imgHomeSubject = imgHomeSubject;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideLookHotSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLookHotSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies its layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.guide_look_hot_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLookHotSubjectBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id holding the failed lookup: if img1 is found but
    // imgHomeSubject is not, id holds the imgHomeSubject id.
    missingId: {
      id = R.id.img1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.imgHomeSubject;
      ImageView imgHomeSubject = (ImageView) rootView.findViewById(id);
      if (imgHomeSubject == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      return new GuideLookHotSubjectBinding((ConstraintLayout) rootView, image1, imgHomeSubject,
          text1);
    }
    // The message is the decoded text followed by the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
