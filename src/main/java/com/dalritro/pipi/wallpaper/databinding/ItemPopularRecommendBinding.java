/*
 * Binds item_popular_recommend, whose ConstraintLayout root holds an ImageView, an ExoPlayer
 * StyledPlayerView and a TextView. Both inflate overloads call bind, which finds the three
 * children in order. It then builds the binding, or throws a NullPointerException naming the first
 * missing child. The player view is only located here; no player is created or attached to it.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class ItemPopularRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recommendImage;

  @NonNull
  public final StyledPlayerView recommendPlayer;

  @NonNull
  public final TextView setUpSumText;

  private ItemPopularRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommendImage, @NonNull StyledPlayerView recommendPlayer,
      @NonNull TextView setUpSumText) {
    this.rootView = rootView;
    this.recommendImage = recommendImage;
    this.recommendPlayer = recommendPlayer;
    this.setUpSumText = setUpSumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the optional addView happens before bind, so bind
    // receives the same root either way.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.item_popular_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.popularRecommendImage;
      ImageView recommendImage = (ImageView) rootView.findViewById(id);
      if (recommendImage == null) {
        break missingId;
      }

      id = R.id.popularRecommendSurfaceView;
      // The player view is looked up by the id popularRecommendSurfaceView and cast to
      // StyledPlayerView, so the layout element with that id must be of that type.
      StyledPlayerView recommendPlayer = (StyledPlayerView) rootView.findViewById(id);
      if (recommendPlayer == null) {
        break missingId;
      }

      id = R.id.setUpSum;
      TextView setUpSumText = (TextView) rootView.findViewById(id);
      if (setUpSumText == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views, which matches the @NonNull
      // fields.
      return new ItemPopularRecommendBinding((ConstraintLayout) rootView, recommendImage,
          recommendPlayer, setUpSumText);
    }
    // For example, with the image and player present but setUpSum absent, id still equals
    // R.id.setUpSum, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
