/*
 * Declares the typed view holder for the pick-room layout, exposing a title bar include, a room
 * info container, labels and values for room number, status and clean time, and a pick image. All
 * inflate and bind overloads go through the data-binding library, which creates the concrete
 * subclass registered for this layout id; overloads without a component add the default one and
 * delegate.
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

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

public abstract class ActivityPickRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoomInfo;

  @NonNull
  public final TextView cleanTimeDescTv;

  @NonNull
  public final TextView cleanTimeValueTv;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomNumberLabel;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvRoomStatusLabel;

  /**
   * Receives the located views from the concrete subclass, which supplies zero observed fields;
   * the title bar arrives as its own binding rather than a raw view.
   */
  protected ActivityPickRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoomInfo, TextView cleanTimeDescTv, TextView cleanTimeValueTv,
      ImageView ivPick, LayoutTitleBarBinding titleContent, TextView tvRoomNum,
      TextView tvRoomNumberLabel, TextView tvRoomStatus, TextView tvRoomStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoomInfo = clRoomInfo;
    this.cleanTimeDescTv = cleanTimeDescTv;
    this.cleanTimeValueTv = cleanTimeValueTv;
    this.ivPick = ivPick;
    this.titleContent = titleContent;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomNumberLabel = tvRoomNumberLabel;
    this.tvRoomStatus = tvRoomStatus;
    this.tvRoomStatusLabel = tvRoomStatusLabel;
  }

  @NonNull
  public static ActivityPickRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the pick-room layout and builds the matching concrete binding,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPickRoomBinding>inflateInternal(inflater, R.layout.activity_pick_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPickRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and no attaching.
    return ViewDataBinding.<ActivityPickRoomBinding>inflateInternal(inflater, R.layout.activity_pick_room, null, false, component);
  }

  public static ActivityPickRoomBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id, so a view from another layout makes this
    // cast fail.
    return (ActivityPickRoomBinding)bind(component, view, R.layout.activity_pick_room);
  }
}
