/*
 * Binds the two buttons of the activity_test layout, decryption and post, under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which checks both buttons in order. If a
 * button is missing, bind throws with its resource name.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is a LinearLayout, so bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button decryption;

  @NonNull
  public final Button post;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button decryption,
      @NonNull Button post) {
    this.rootView = rootView;
    this.decryption = decryption;
    this.post = post;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then adds the view when asked.
    // A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.decryption;
      Button decryption = rootView.findViewById(id);
      if (decryption == null) {
        break missingId;
      }

      id = R.id.post;
      Button post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      // Reached only when both buttons were found. The cast fails if the root is not a
      // LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, decryption, post);
    }
    // Names the first missing button in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
