/*
 * Binds a recording popup layout: two images, two text labels and a WaveView, each exposed as a
 * typed, non-null field. inflate builds the tree from the layout resource and passes its root to
 * bind. bind checks the five ids in order and either builds the binding or throws, naming the
 * first one it could not find.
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
import com.brarenia.xunjiestar.widget.WaveView;

public final class LayoutPopRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecordPic;

  @NonNull
  public final ImageView ivStopRecord;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * The lookup result is assigned to WaveView, so if the view with this id is another class, bind
   * throws ClassCastException instead of treating the view as missing.
   */
  @NonNull
  public final WaveView waveView;

  private LayoutPopRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecordPic, @NonNull ImageView ivStopRecord,
      @NonNull TextView tvRecordName, @NonNull TextView tvRecordTime, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.ivRecordPic = ivRecordPic;
    this.ivStopRecord = ivStopRecord;
    this.tvRecordName = tvRecordName;
    this.tvRecordTime = tvRecordTime;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, parent must be non-null because
    // the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.layout_pop_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopRecordingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id outlives the block; if, say, tv_record_time is missing, id holds R.id.tv_record_time when
    // the exception is built and waveView is never looked up.
    missingId: {
      id = R.id.iv_record_pic;
      ImageView ivRecordPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordPic == null) {
        break missingId;
      }

      id = R.id.iv_stop_record;
      ImageView ivStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStopRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutPopRecordingBinding((ConstraintLayout) rootView, ivRecordPic, ivStopRecord,
          tvRecordName, tvRecordTime, waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
