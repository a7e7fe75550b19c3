/*
 * Wraps the activity_4d layout in typed, final view references: the inflate overloads create the
 * views and always finish in bind, which finds the head container, its image and the post button
 * by id and keeps them with the root. bind also works on an already inflated root, and fails with
 * a NullPointerException naming the first id it cannot find.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class Activity4dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final Button postButton;

  private Activity4dBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout head,
      @NonNull ImageView headImage, @NonNull Button postButton) {
    this.rootLayout = rootLayout;
    this.head = head;
    this.headImage = headImage;
    this.postButton = postButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Activity4dBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root element's layout_ attributes have no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity4dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can create matching LayoutParams, while
    // adding is done by hand; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_4d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity4dBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.wallpper_4d_head;
      ConstraintLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.wallpper_4d_head_A;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.wallpper_4d_post;
      Button postButton = rootView.findViewById(id);
      if (postButton == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new Activity4dBinding((ConstraintLayout) rootView, head, headImage, postButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
