/*
 * Binds a tab item layout whose RelativeLayout root holds a TextView and a plain View, each found
 * once and kept in a public field for direct use. Both inflate overloads end in bind, which checks
 * the children in order and either builds the binding or throws an exception naming the first
 * child it could not find.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class TabHasSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabItem;

  @NonNull
  public final View vLine;

  private TabHasSetBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabItem,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvTabItem = tvTabItem;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHasSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHasSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards lets one path serve both the attached
    // and detached cases, and bind then runs on the new root either way.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.tab_has_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHasSetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the absent view's id; for example,
    // if tvTabItem is found but vLine is not, the message ends with vLine's resource name.
    missingId: {
      id = R.id.tvTabItem;
      TextView tvTabItem = rootView.findViewById(id);
      if (tvTabItem == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new TabHasSetBinding((RelativeLayout) rootView, tvTabItem, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
