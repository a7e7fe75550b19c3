/*
 * Binds item_search_guess_list, whose ConstraintLayout root is also exposed as container, together
 * with an ImageView and a TextView for the tag name. inflate delegates to bind, which checks only
 * the two child views. container and the root are the same object.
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

import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 热搜样式
 */
public final class ItemSearchGuessListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView hotImage;

  @NonNull
  public final TextView tagNameText;

  private ItemSearchGuessListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView hotImage,
      @NonNull TextView tagNameText) {
    this.rootView = rootView;
    this.container = container;
    this.hotImage = hotImage;
    this.tagNameText = tagNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGuessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGuessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_search_guess_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGuessListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // container is the root itself, taken by a cast rather than findViewById, so it has no id
      // check and can never trigger the missing-view error. A root of another type throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Only these two children can fail, and a missing imgHot is reported before tvTagName is
      // searched.
      id = R.id.imgHot;
      ImageView hotImage = (ImageView) rootView.findViewById(id);
      if (hotImage == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TextView tagNameText = (TextView) rootView.findViewById(id);
      if (tagNameText == null) {
        break missingId;
      }

      return new ItemSearchGuessListBinding((ConstraintLayout) rootView, container, hotImage,
          tagNameText);
    }
    // id is R.id.imgHot or R.id.tvTagName, whichever lookup broke out, and its resource name is
    // appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
