/*
 * Gives typed access to the views of the activity_room_info layout: a ConstraintLayout, a
 * RecyclerView, five TextViews and an included title bar that is held as its own binding. The
 * inflate methods create the view tree from the layout, and bind wraps a tree that already exists.
 * Both paths pass through ViewDataBinding, which builds the concrete subclass; that subclass then
 * fills the final fields through the protected constructor. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.xunjiestar.R;

public abstract class ActivityRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoomInfo;

  @NonNull
  public final RecyclerView rv;

  /**
   * Held as the included layout's binding, so the title bar's own child views are reached through
   * this object and not as fields here.
   */
  @NonNull
  public final LayoutBlackTitleBarBinding titleContent;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomNumberLabel;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvRoomStatusLabel;

  @NonNull
  public final TextView tvRoomTempStatusTip;

  /**
   * Only the concrete subclass calls this, passing views it has already located. The field
   * assignments just store the references, and their order does not matter.
   */
  protected ActivityRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoomInfo, RecyclerView rv, LayoutBlackTitleBarBinding titleContent,
      TextView tvRoomNum, TextView tvRoomNumberLabel, TextView tvRoomStatus,
      TextView tvRoomStatusLabel, TextView tvRoomTempStatusTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoomInfo = clRoomInfo;
    this.rv = rv;
    this.titleContent = titleContent;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomNumberLabel = tvRoomNumberLabel;
    this.tvRoomStatus = tvRoomStatus;
    this.tvRoomStatusLabel = tvRoomStatusLabel;
    this.tvRoomTempStatusTip = tvRoomTempStatusTip;
  }

  @NonNull
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters, but the new tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomInfoBinding>inflateInternal(inflater, R.layout.activity_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is detached and the caller must place it, for example
    // through setContentView.
    return ViewDataBinding.<ActivityRoomInfoBinding>inflateInternal(inflater, R.layout.activity_room_info, null, false, component);
  }

  public static ActivityRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from activity_room_info, because the
    // layout id chooses which binding the base class builds.
    return (ActivityRoomInfoBinding)bind(component, view, R.layout.activity_room_info);
  }
}
