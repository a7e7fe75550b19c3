/*
 * Binds the float-permission request dialog layout, a RelativeLayout root with a close image, a
 * divider view, an inner RelativeLayout and three text views. The inflate methods load the layout
 * unattached, optionally add it to a parent, and pass its root to bind. bind looks up all six
 * children in field order, returns a binding when every one is present, and otherwise throws with
 * the resource name of the first missing id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutRequestFloatPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private, so instances exist only after bind found all six views.
   */
  private LayoutRequestFloatPermissionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull View line, @NonNull RelativeLayout rl1,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.line = line;
    this.rl1 = rl1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestFloatPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestFloatPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from com.dalritro.pipi.wallpaper.R, while imgClose, tv2 and tvOpen use
    // com.mmdt.wallpaper.R. Each lookup depends on its id value being present in this tree.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_request_float_permission_dialog, parent,
        false);
    // A true attachToParent needs a non-null parent; the root is appended to its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestFloatPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reports the view that was not found.
    missingId: {
      // The imported R here is the other package's, unlike this package's R used for the next
      // three ids.
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.line;
      View line = rootView.findViewById(com.dalritro.pipi.wallpaper.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(com.dalritro.pipi.wallpaper.R.id.rl1);
      if (rl1 == null) {
        break missingId;
      }

      id = com.dalritro.pipi.wallpaper.R.id.tv1;
      TextView tv1 = rootView.findViewById(com.dalritro.pipi.wallpaper.R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      // tv2 and tvOpen return to the imported R class.
      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(R.id.tvOpen);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs a RelativeLayout root.
      return new LayoutRequestFloatPermissionDialogBinding((RelativeLayout) rootView, imgClose,
          line, rl1, tv1, tv2, tvOpen);
    }
    // The missing view's resource name is appended to a decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
