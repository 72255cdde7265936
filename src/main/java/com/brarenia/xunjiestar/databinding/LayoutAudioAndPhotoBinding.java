/*
 * Gives typed access to a form whose views include an AudioRecordView, a photo RecyclerView and a
 * remark EditText with TextViews around it, all produced from R.layout.layout_audio_and_photo.
 * Each inflate overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind, both keyed by that layout id, and the runtime decides which concrete
 * subclass to build. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.audio.AudioRecordView;
import com.brarenia.xunjiestar.R;

public abstract class LayoutAudioAndPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llAudioAndPhoto;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRecordVoice;

  @NonNull
  public final TextView tvRemarkNumber;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Only a subclass can call this, with views already located by id. In the generated subclass the
   * root LinearLayout arrives as llAudioAndPhoto, and each reference is fixed in a final field.
   */
  protected LayoutAudioAndPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordView audioRecordView, ConstraintLayout clAudio, ConstraintLayout clRemark,
      EditText etRemark, LinearLayout llAudioAndPhoto, RecyclerView rvPhotoList, TextView tvPhoto,
      TextView tvRecordVoice, TextView tvRemarkNumber, TextView tvTip, View viewLine,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordView = audioRecordView;
    this.clAudio = clAudio;
    this.clRemark = clRemark;
    this.etRemark = etRemark;
    this.llAudioAndPhoto = llAudioAndPhoto;
    this.rvPhotoList = rvPhotoList;
    this.tvPhoto = tvPhoto;
    this.tvRecordVoice = tvRecordVoice;
    this.tvRemarkNumber = tvRemarkNumber;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * attachToRoot is handed through unchanged; the caller's root is used both as the parent for
   * layout params and, when attaching, as the container.
   */
  @NonNull
  public static LayoutAudioAndPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioAndPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioAndPhotoBinding>inflateInternal(inflater, R.layout.layout_audio_and_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root in a view tree
   * and no parent layout params are applied.
   */
  @NonNull
  public static LayoutAudioAndPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioAndPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioAndPhotoBinding>inflateInternal(inflater, R.layout.layout_audio_and_photo, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one, so it relies on that tree having been
   * inflated from layout_audio_and_photo.
   */
  public static LayoutAudioAndPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioAndPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the runtime resolves the view's layout to this binding type.
    return (LayoutAudioAndPhotoBinding)bind(component, view, R.layout.layout_audio_and_photo);
  }
}
