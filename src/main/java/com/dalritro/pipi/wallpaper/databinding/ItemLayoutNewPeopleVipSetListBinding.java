/*
 * Binds item_layout_new_people_vip_set_list, a ConstraintLayout row with a progress TextView and a
 * line View. inflate creates the row and passes it to bind. bind looks up both children, wraps
 * them with the root, and throws a NullPointerException naming the first absent id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemLayoutNewPeopleVipSetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final View lineView;

  private ItemLayoutNewPeopleVipSetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView progressText, @NonNull View lineView) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutNewPeopleVipSetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutNewPeopleVipSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent-derived layout parameters and
    // leaves the add to the attachToParent choice.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_layout_new_people_vip_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutNewPeopleVipSetListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvProgress;
      TextView progressText = (TextView) rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.vLine;
      // No cast is applied, so vLine may be any View subclass in the layout; only its presence is
      // checked.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      return new ItemLayoutNewPeopleVipSetListBinding((ConstraintLayout) rootView, progressText,
          lineView);
    }
    // For example, if tvProgress exists but vLine does not, id still holds R.id.vLine and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
