/*
 * Binds a gender list row with a label TextView, held in a field named age, and a check-mark
 * ImageView. inflate creates the row and passes it to bind. bind looks up the label with
 * com.mmdt.wallpaper.R and the image with com.dalritro.pipi.wallpaper.R, and throws on the first
 * id the layout lacks.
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

public final class ItemGenderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView itemGenderCheckedImag;

  private ItemGenderListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull ImageView itemGenderCheckedImag) {
    this.rootView = rootView;
    this.age = age;
    this.itemGenderCheckedImag = itemGenderCheckedImag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is from com.dalritro.pipi.wallpaper.R. age uses com.mmdt.wallpaper.R and the image
    // id uses com.dalritro.pipi.wallpaper.R.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_gender_list, parent, false);
    // parent must be non-null when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Two lookups: age first, then the checked image. Whichever is null first is reported by the
    // throw below.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.item_gender_checked_imag;
      ImageView itemGenderCheckedImag = rootView.findViewById(id);
      if (itemGenderCheckedImag == null) {
        break missingId;
      }

      // Both children are present when this runs. A root that is not a ConstraintLayout throws
      // ClassCastException from the cast.
      return new ItemGenderListBinding((ConstraintLayout) rootView, age, itemGenderCheckedImag);
    }
    // Names the missing child by its resource name after a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
