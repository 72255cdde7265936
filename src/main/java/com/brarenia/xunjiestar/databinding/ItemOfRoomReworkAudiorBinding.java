package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * View binding for item_of_room_rework_audior: the root plus one final field per view with an id, set once
 * in bind(). The layout has no data-binding tag, so it never goes through DataBindingUtil.
 */
public final class ItemOfRoomReworkAudiorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final ImageView ivAudioPlayStop;

  private ItemOfRoomReworkAudiorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAudio, @NonNull ImageView ivAudioIcon,
      @NonNull ImageView ivAudioPlayStop) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.ivAudioIcon = ivAudioIcon;
    this.ivAudioPlayStop = ivAudioPlayStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomReworkAudiorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomReworkAudiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding is always built from the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_of_room_rework_audior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomReworkAudiorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio_icon;
      ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      id = R.id.iv_audio_play_stop;
      ImageView ivAudioPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayStop == null) {
        break missingId;
      }

      return new ItemOfRoomReworkAudiorBinding((LinearLayout) rootView, clAudio, ivAudioIcon,
          ivAudioPlayStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
