/*
 * Abstract binding for R.layout.activity_log_repair_detail. Its fields and overloads match the
 * clean-log detail binding but use this layout id. The public final fields hold a room info
 * ConstraintLayout, room number label and value TextViews, a status RecyclerView and the included
 * title bar as a binding, each set once by the protected constructor that a concrete subclass
 * calls after mapping. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads wrap an existing view, using the default DataBindingComponent unless one is given.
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

public abstract class ActivityLogRepairDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoomInfo;

  @NonNull
  public final RecyclerView rvStatus;

  /**
   * Held as a binding, so its inner views are reached through it.
   */
  @NonNull
  public final LayoutBlackTitleBarBinding titleContent;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomNumberLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass casts each view first.
   */
  protected ActivityLogRepairDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoomInfo, RecyclerView rvStatus,
      LayoutBlackTitleBarBinding titleContent, TextView tvRoomNum, TextView tvRoomNumberLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoomInfo = clRoomInfo;
    this.rvStatus = rvStatus;
    this.titleContent = titleContent;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomNumberLabel = tvRoomNumberLabel;
  }

  /**
   * When root is non-null it supplies layout parameters, and attachToRoot decides whether the view
   * is also added to it.
   */
  @NonNull
  public static ActivityLogRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogRepairDetailBinding>inflateInternal(inflater, R.layout.activity_log_repair_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static ActivityLogRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogRepairDetailBinding>inflateInternal(inflater, R.layout.activity_log_repair_detail, null, false, component);
  }

  public static ActivityLogRepairDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogRepairDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogRepairDetailBinding)bind(component, view, R.layout.activity_log_repair_detail);
  }
}
