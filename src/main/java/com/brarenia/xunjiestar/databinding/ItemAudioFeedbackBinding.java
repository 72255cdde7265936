/*
 * Declares the three views of item_audio_feedback as public final fields and gives static inflate
 * and bind entry points that pass the layout id to the data-binding library. The overloads without
 * a component look up DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take a component, so both routes end in the same library call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.item_audio_feedback. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemAudioFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAudioAll;

  @NonNull
  public final ImageView ivAudioPlayStop;

  @NonNull
  public final TextView tvAudioDuration;

  /**
   * Only the subclass calls this; ItemAudioFeedbackBindingImpl passes 0 as the local field count
   * because it observes no fields, and the three views come from its slot array.
   */
  protected ItemAudioFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAudioAll, ImageView ivAudioPlayStop, TextView tvAudioDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudioAll = clAudioAll;
    this.ivAudioPlayStop = ivAudioPlayStop;
    this.tvAudioDuration = tvAudioDuration;
  }

  @NonNull
  public static ItemAudioFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload so that the default component set on
    // DataBindingUtil is applied, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioFeedbackBinding>inflateInternal(inflater, R.layout.item_audio_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until it is added to one.
    return ViewDataBinding.<ItemAudioFeedbackBinding>inflateInternal(inflater, R.layout.item_audio_feedback, null, false, component);
  }

  /**
   * The view must be the root of a item_audio_feedback inflation; the lookup goes by its layout tag.
   */
  public static ItemAudioFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, and the cast relies on the layout id naming
    // item_audio_feedback.
    return (ItemAudioFeedbackBinding)bind(component, view, R.layout.item_audio_feedback);
  }
}
