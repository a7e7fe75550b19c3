/*
 * Binds the views of the gender dialog layout, two choice images, a close image and a label, to
 * typed fields. inflate builds the layout from its resource and passes the root to bind. bind
 * looks up each view under that root in a fixed order and throws on the first one not found, so a
 * returned binding never holds a null field.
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

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class DialogGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView boysImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView girlImage;

  @NonNull
  public final TextView label1;

  private DialogGenderBinding(@NonNull ConstraintLayout root, @NonNull ImageView boysImage,
      @NonNull ImageView close, @NonNull ImageView girlImage, @NonNull TextView label1) {
    this.root = root;
    this.boysImage = boysImage;
    this.close = close;
    this.girlImage = girlImage;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the same root view that bind was given, now typed as ConstraintLayout.
    return root;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.dialog_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // error below.
    missingId: {
      id = R.id.boysImge;
      ImageView boysImage = (ImageView) rootView.findViewById(id);
      if (boysImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.girlImge;
      ImageView girlImage = (ImageView) rootView.findViewById(id);
      if (girlImage == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.label_1;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ConstraintLayout, even
      // when all four views were found.
      return new DialogGenderBinding((ConstraintLayout) rootView, boysImage, close, girlImage,
          label1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a fixed decoded prefix followed by the full resource name of the view
    // not found.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
