/*
 * Wraps the home ad dialog layout, which exposes only its RelativeLayout root and no child views.
 * inflate inflates the layout and passes the root to bind, and bind only null-checks and casts it.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutDialogHomeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutDialogHomeAdBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHomeAdBinding bind(@NonNull View rootView) {
    // Unlike the other bindings there are no child lookups, so the only failure reported here is a
    // null root.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("X15ZQmZdVUI="));
    }

    // A root of any other view type fails here with ClassCastException.
    return new LayoutDialogHomeAdBinding((RelativeLayout) rootView);
  }
}
