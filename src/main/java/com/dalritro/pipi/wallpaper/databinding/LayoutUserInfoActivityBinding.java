/*
 * Binds the user-info screen, a LinearLayout root holding one included title and four included
 * item rows. Each include is wrapped in its own nested binding rather than exposed as a raw view.
 * bind finds each include by id and immediately passes it to the matching bind of
 * ViewCommentTitleBinding or LayoutUserInfoItemBinding. This binding is built only after all five
 * nested bindings exist, and a missing include stops bind with a NullPointerException naming its
 * id.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutUserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewCommentTitleBinding includeTitle;

  /**
   * Four fields share the LayoutUserInfoItemBinding type; each is built from a different included
   * view, so they are distinct objects.
   */
  @NonNull
  public final LayoutUserInfoItemBinding userInfoAgeInclude;

  @NonNull
  public final LayoutUserInfoItemBinding userInfoAvatarInclude;

  @NonNull
  public final LayoutUserInfoItemBinding userInfoGenderInclude;

  @NonNull
  public final LayoutUserInfoItemBinding userInfoNameInclude;

  private LayoutUserInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCommentTitleBinding includeTitle,
      @NonNull LayoutUserInfoItemBinding userInfoAgeInclude,
      @NonNull LayoutUserInfoItemBinding userInfoAvatarInclude,
      @NonNull LayoutUserInfoItemBinding userInfoGenderInclude,
      @NonNull LayoutUserInfoItemBinding userInfoNameInclude) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.userInfoAgeInclude = userInfoAgeInclude;
    this.userInfoAvatarInclude = userInfoAvatarInclude;
    this.userInfoGenderInclude = userInfoGenderInclude;
    this.userInfoNameInclude = userInfoNameInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the LinearLayout root itself. Attaching happens only
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The title include uses the id include_title, unlike the camelCase ids of the item
      // includes, so renaming either in the layout must be mirrored here.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      ViewCommentTitleBinding binding_includeTitle = ViewCommentTitleBinding.bind(includeTitle);

      id = com.mmdt.wallpaper.R.id.userInfoAgeInclude;
      View userInfoAgeInclude = rootView.findViewById(id);
      if (userInfoAgeInclude == null) {
        break missingId;
      }
      LayoutUserInfoItemBinding binding_userInfoAgeInclude = LayoutUserInfoItemBinding.bind(userInfoAgeInclude);

      id = com.mmdt.wallpaper.R.id.userInfoAvatarInclude;
      View userInfoAvatarInclude = rootView.findViewById(id);
      if (userInfoAvatarInclude == null) {
        break missingId;
      }
      LayoutUserInfoItemBinding binding_userInfoAvatarInclude = LayoutUserInfoItemBinding.bind(userInfoAvatarInclude);

      id = com.mmdt.wallpaper.R.id.userInfoGenderInclude;
      View userInfoGenderInclude = rootView.findViewById(id);
      if (userInfoGenderInclude == null) {
        break missingId;
      }
      // Each nested binding is built right after its include is found. If userInfoGenderInclude is
      // absent, the title, age and avatar bindings are already built but are discarded when the
      // break leaves id at the gender include's id.
      LayoutUserInfoItemBinding binding_userInfoGenderInclude = LayoutUserInfoItemBinding.bind(userInfoGenderInclude);

      id = com.mmdt.wallpaper.R.id.userInfoNameInclude;
      View userInfoNameInclude = rootView.findViewById(id);
      if (userInfoNameInclude == null) {
        break missingId;
      }
      LayoutUserInfoItemBinding binding_userInfoNameInclude = LayoutUserInfoItemBinding.bind(userInfoNameInclude);

      // The LinearLayout cast matches getRoot's return type; a different root class in the layout
      // throws ClassCastException here.
      return new LayoutUserInfoActivityBinding((LinearLayout) rootView, binding_includeTitle,
          binding_userInfoAgeInclude, binding_userInfoAvatarInclude, binding_userInfoGenderInclude,
          binding_userInfoNameInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
