/*
 * Binds the floating-window layout: two check boxes, close and settings images, a switch row, a
 * StyledPlayerView and four text views under a RelativeLayout root. inflate turns the layout
 * resource into a view tree and passes it to bind. bind looks up the ten children one by one and
 * either returns a holder with all of them or throws, naming the first id it could not find.
 * Callers then reach each widget through the public final fields instead of searching the tree
 * again.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.mmdt.wallpaper.R;

import unnamed.StringDecoder;

public final class LayoutFloatWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox switchBox;

  @NonNull
  public final CheckBox voiceBox;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final LinearLayout switchRoot;

  /**
   * A player view from the ExoPlayer UI library. The binding only holds it; nothing here attaches
   * a player to it.
   */
  @NonNull
  public final StyledPlayerView player;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView chargeNumText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  private LayoutFloatWindowBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox switchBox,
      @NonNull CheckBox voiceBox, @NonNull ImageView closeImage, @NonNull ImageView settingsImage,
      @NonNull LinearLayout switchRoot, @NonNull StyledPlayerView player,
      @NonNull TextView changeText, @NonNull TextView chargeNumText, @NonNull TextView dateText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.switchBox = switchBox;
    this.voiceBox = voiceBox;
    this.closeImage = closeImage;
    this.settingsImage = settingsImage;
    this.switchRoot = switchRoot;
    this.player = player;
    this.changeText = changeText;
    this.chargeNumText = chargeNumText;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while false keeps it from
    // attaching. Any attachment that was asked for follows through addView.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.layout_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatWindowBinding bind(@NonNull View rootView) {
    int id;
    // The checks stop at the first null. A layout missing both cbVoice and tvTime reports only
    // cbVoice, because cbVoice is searched second and tvTime last.
    missingId: {
      id = R.id.cbSwitch;
      CheckBox switchBox = rootView.findViewById(id);
      if (switchBox == null) {
        break missingId;
      }

      id = R.id.cbVoice;
      CheckBox voiceBox = rootView.findViewById(id);
      if (voiceBox == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgSet;
      ImageView settingsImage = rootView.findViewById(id);
      if (settingsImage == null) {
        break missingId;
      }

      id = R.id.llSwitchRoot;
      LinearLayout switchRoot = rootView.findViewById(id);
      if (switchRoot == null) {
        break missingId;
      }

      // The player id is read from the app package's R class, while the other nine come from the
      // imported R.
      id = com.dalritro.pipi.wallpaper.R.id.player;
      StyledPlayerView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tvChargeNum;
      TextView chargeNumText = rootView.findViewById(id);
      if (chargeNumText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a RelativeLayout or a subclass. The ten
      // children are passed in the same order as the constructor parameters.
      return new LayoutFloatWindowBinding((RelativeLayout) rootView, switchBox, voiceBox,
          closeImage, settingsImage, switchRoot, player, changeText, chargeNumText, dateText,
          timeText);
    }
    // getResourceName turns the id left by the break into its full package, type and entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFhFRVlaVxVDVlxEX0RVUBBDWFZaEUFfRFwQfHUJDQ==").concat(missingId));
  }
}
