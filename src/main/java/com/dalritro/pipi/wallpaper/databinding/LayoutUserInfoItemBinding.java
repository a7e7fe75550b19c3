/*
 * Wraps the user info item layout so callers get typed references to its ConstraintLayout root and
 * its four child views without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by id and throws a NullPointerException naming the first
 * one that is absent; otherwise it calls the private constructor. Every field is final and set
 * once there.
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

import dev.utils.R;

import unnamed.StringDecoder;

public final class LayoutUserInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final ImageView rulerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView avatarView;

  private LayoutUserInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoView,
      @NonNull ImageView rulerView, @NonNull TextView titleView, @NonNull ImageView avatarView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.rulerView = rulerView;
    this.titleView = titleView;
    this.avatarView = avatarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; parent is passed only so the root's layout
    // parameters are generated for it, and attaching happens just below when requested. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_user_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the failing
    // one; for example, if rulerView is absent, id equals the rulerId value and the message names
    // that resource.
    missingId: {
      id = R.id.info;
      TextView infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.rulerId;
      ImageView rulerView = rootView.findViewById(id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.mmdt.wallpaper.R.id.userInfoAvatar;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view message.
      return new LayoutUserInfoItemBinding((ConstraintLayout) rootView, infoView, rulerView,
          titleView, avatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
