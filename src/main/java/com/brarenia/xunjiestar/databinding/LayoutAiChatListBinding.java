/*
 * Holds typed references to the views of the AI chat list row layout and builds them from
 * R.layout.layout_ai_chat_list. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and both bind overloads go through ViewDataBinding.bind, all with that layout id. The data
 * binding runtime, not this class, picks which concrete subclass gets created. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public abstract class LayoutAiChatListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ImageView leftMessageIcon;

  @NonNull
  public final LinearLayout leftMessageLayout;

  @NonNull
  public final TextView leftMessageText;

  @NonNull
  public final ImageView rightMessageIcon;

  @NonNull
  public final LinearLayout rightMessageLayout;

  @NonNull
  public final TextView rightMessageText;

  /**
   * Only a subclass can call this, passing views already found in the inflated tree. Each is
   * stored once in a final field, so the references cannot be swapped later.
   */
  protected LayoutAiChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAudio, ImageView leftMessageIcon, LinearLayout leftMessageLayout,
      TextView leftMessageText, ImageView rightMessageIcon, LinearLayout rightMessageLayout,
      TextView rightMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudio = clAudio;
    this.leftMessageIcon = leftMessageIcon;
    this.leftMessageLayout = leftMessageLayout;
    this.leftMessageText = leftMessageText;
    this.rightMessageIcon = rightMessageIcon;
    this.rightMessageLayout = rightMessageLayout;
    this.rightMessageText = rightMessageText;
  }

  /**
   * Delegates with the default component; attachToRoot is passed through unchanged to the
   * inflation step.
   */
  @NonNull
  public static LayoutAiChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAiChatListBinding>inflateInternal(inflater, R.layout.layout_ai_chat_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params and the
   * caller must add it to a view tree itself.
   */
  @NonNull
  public static LayoutAiChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAiChatListBinding>inflateInternal(inflater, R.layout.layout_ai_chat_list, null, false, component);
  }

  public static LayoutAiChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_ai_chat_list, so that the runtime returns
    // this binding type.
    return (LayoutAiChatListBinding)bind(component, view, R.layout.layout_ai_chat_list);
  }
}
