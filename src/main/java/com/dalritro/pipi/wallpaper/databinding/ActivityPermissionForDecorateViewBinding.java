/*
 * Gives typed access to the views of the activity_permission_for_decorate_view layout. inflate
 * creates the tree and passes its root to bind, which looks up fifteen ids in a fixed order. Along
 * the way it binds the included title through ViewCommentTitleBinding and then hands all results
 * to the private constructor. The result is either a binding whose every field is non-null, or a
 * NullPointerException that names the first id not found.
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

public final class ActivityPermissionForDecorateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clAccessible and clFloat are looked up as ConstraintLayout. A view with either id of another
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clAccessible;

  @NonNull
  public final ConstraintLayout clFloat;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img31;

  /**
   * This holds a nested binding for the included title, not a plain view.
   */
  @NonNull
  public final ViewCommentTitleBinding includeTitle;

  /**
   * The numbered text and image fields are filled in the order bind checks them. The constructor
   * takes them in that same order, so a swap in either list would silently assign the wrong view
   * to a field.
   */
  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv42;

  @NonNull
  public final TextView tvAccessible;

  @NonNull
  public final TextView tvFloat;

  private ActivityPermissionForDecorateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccessible, @NonNull ConstraintLayout clFloat,
      @NonNull ImageView img21, @NonNull ImageView img31,
      @NonNull ViewCommentTitleBinding includeTitle, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv31,
      @NonNull TextView tv32, @NonNull TextView tv41, @NonNull TextView tv42,
      @NonNull TextView tvAccessible, @NonNull TextView tvFloat) {
    this.rootView = rootView;
    this.clAccessible = clAccessible;
    this.clFloat = clFloat;
    this.img21 = img21;
    this.img31 = img31;
    this.includeTitle = includeTitle;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tvAccessible = tvAccessible;
    this.tvFloat = tvFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionForDecorateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionForDecorateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_permission_for_decorate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionForDecorateViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before the null test, so breaking out leaves id on the missing
    // view. For example, if tv22 is absent, the checks through tv21 have passed, including the
    // nested title bind, and id holds the tv22 id.
    missingId: {
      id = com.mmdt.wallpaper.R.id.clAccessible;
      ConstraintLayout clAccessible = rootView.findViewById(id);
      if (clAccessible == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.clFloat;
      ConstraintLayout clFloat = rootView.findViewById(id);
      if (clFloat == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.img21;
      ImageView img21 = rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.img31;
      ImageView img31 = rootView.findViewById(id);
      if (img31 == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // This is reached only after includeTitle was found, so the nested bind never gets null.
      ViewCommentTitleBinding binding_includeTitle = ViewCommentTitleBinding.bind(includeTitle);

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv21;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv31;
      TextView tv31 = rootView.findViewById(id);
      if (tv31 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv32;
      TextView tv32 = rootView.findViewById(id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv41;
      TextView tv41 = rootView.findViewById(id);
      if (tv41 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tv42;
      TextView tv42 = rootView.findViewById(id);
      if (tv42 == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvAccessible;
      TextView tvAccessible = rootView.findViewById(id);
      if (tvAccessible == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.tvFloat;
      TextView tvFloat = rootView.findViewById(id);
      if (tvFloat == null) {
        break missingId;
      }

      // This runs only when all fifteen lookups succeeded.
      return new ActivityPermissionForDecorateViewBinding((ConstraintLayout) rootView, clAccessible,
          clFloat, img21, img31, binding_includeTitle, tv11, tv12, tv21, tv22, tv31, tv32, tv41,
          tv42, tvAccessible, tvFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decoded prefix joined with the package:type/entry name of the
    // missing id.
    throw new NullPointerException(StringDecoder.decode("YFhFRVlfXxRDUFxEX0RVVRhCWFBaEUFfRFkYfXUPDQ==").concat(missingId));
  }
}
