/*
 * Binds the room-check audio item, whose root ConstraintLayout is also exposed as clAudio, along
 * with two images and a duration text view. inflate produces the root and passes it to bind. bind
 * uses the root directly, resolves the three children in a fixed order, and throws with the first
 * missing id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Binding for the room-check audio item. It inflates R.layout.item_of_room_check_audio
 * and holds the listed views as fields.
 */
public final class ItemOfRoomCheckAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, so clAudio and getRoot() return
   * one instance.
   */
  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ImageView ivAudioPlayStop;

  @NonNull
  public final ImageView ivWaveform;

  @NonNull
  public final TextView tvAudioDuration;

  private ItemOfRoomCheckAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAudio, @NonNull ImageView ivAudioPlayStop,
      @NonNull ImageView ivWaveform, @NonNull TextView tvAudioDuration) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.ivAudioPlayStop = ivAudioPlayStop;
    this.ivWaveform = ivWaveform;
    this.tvAudioDuration = tvAudioDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomCheckAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomCheckAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches inside the inflater, so root is
    // the item itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_of_room_check_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomCheckAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // No lookup for clAudio: the root is used as is, and this cast throws ClassCastException
      // before any child is searched if the root is not a ConstraintLayout.
      ConstraintLayout clAudio = (ConstraintLayout) rootView;

      // Checked in this order; with both iv_waveform and tv_audio_duration absent, the message
      // names iv_waveform and the duration view is never searched.
      id = R.id.iv_audio_play_stop;
      ImageView ivAudioPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayStop == null) {
        break missingId;
      }

      id = R.id.iv_waveform;
      ImageView ivWaveform = ViewBindings.findChildViewById(rootView, id);
      if (ivWaveform == null) {
        break missingId;
      }

      id = R.id.tv_audio_duration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      return new ItemOfRoomCheckAudioBinding((ConstraintLayout) rootView, clAudio, ivAudioPlayStop,
          ivWaveform, tvAudioDuration);
    }
    // id still holds the failed lookup's id here, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
