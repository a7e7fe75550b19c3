/*
 * Binds the status bar include layout, whose root view is itself the status bar. bind does no id
 * lookups and stores the same view as both rootView and statusBar. inflate builds the layout from
 * com.dalritro.pipi.wallpaper.R and forwards its root to bind. Because the root type is plain
 * View, any view type is accepted.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class IncludeLayoutStatusBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View statusBar;

  private IncludeLayoutStatusBarBinding(@NonNull View rootView, @NonNull View statusBar) {
    this.rootView = rootView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_status_bar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutStatusBarBinding bind(@NonNull View rootView) {
    // The only failure here is a null argument. It is reported with a decoded message alone,
    // because there is no id whose name could be appended.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("X15ZQmZdVUI="));
    }

    // getRoot() and statusBar return the same instance, so changes made through either affect the
    // one view.
    View statusBar = rootView;

    return new IncludeLayoutStatusBarBinding(rootView, statusBar);
  }
}
