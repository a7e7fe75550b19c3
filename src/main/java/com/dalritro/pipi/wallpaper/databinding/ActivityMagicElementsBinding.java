/*
 * Gives typed access to the three views of the activity_magic_elements layout. The inflate
 * overloads build the tree and hand its root to bind, which returns only when every view is found.
 * It is also used on its own by ActivityMagicPreviewBinding for the included magicInclude view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityMagicElementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseTextView;

  @NonNull
  public final ImageView labelVip;

  @NonNull
  public final RecyclerView recyclerViewElements;

  private ActivityMagicElementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseTextView, @NonNull ImageView labelVip,
      @NonNull RecyclerView recyclerViewElements) {
    this.rootView = rootView;
    this.chooseTextView = chooseTextView;
    this.labelVip = labelVip;
    this.recyclerViewElements = recyclerViewElements;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagicElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagicElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_magic_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagicElementsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in declared order, so if both labelVip and recyclerViewElements are absent,
    // only labelVip is reported.
    missingId: {
      id = R.id.chooseTextView;
      TextView chooseTextView = rootView.findViewById(id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.labelVip;
      ImageView labelVip = rootView.findViewById(id);
      if (labelVip == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.recyclerViewElements;
      RecyclerView recyclerViewElements = rootView.findViewById(id);
      if (recyclerViewElements == null) {
        break missingId;
      }

      return new ActivityMagicElementsBinding((ConstraintLayout) rootView, chooseTextView, labelVip,
          recyclerViewElements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
