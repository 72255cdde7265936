/*
 * Abstract binding for R.layout.activity_log_clean_detail that exposes a room info block, a room
 * number label and value, a status RecyclerView and an included title bar as public final fields.
 * A concrete subclass maps the inflated tree and passes each view to the protected constructor,
 * which assigns every field once. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads wrap an existing view. The overloads without a
 * component use DataBindingUtil's default.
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

public abstract class ActivityLogCleanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoomInfo;

  @NonNull
  public final RecyclerView rvStatus;

  /**
   * The included title bar is kept as its own binding.
   */
  @NonNull
  public final LayoutBlackTitleBarBinding titleContent;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomNumberLabel;

  /**
   * Views arrive already cast by the subclass, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityLogCleanDetailBinding(Object _bindingComponent, View _root,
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
   * root only supplies layout parameters unless attachToRoot is true, in which case the view is
   * also added to it.
   */
  @NonNull
  public static ActivityLogCleanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogCleanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogCleanDetailBinding>inflateInternal(inflater, R.layout.activity_log_clean_detail, root, attachToRoot, component);
  }

  /**
   * No parent: the root view is inflated without container layout parameters.
   */
  @NonNull
  public static ActivityLogCleanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogCleanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogCleanDetailBinding>inflateInternal(inflater, R.layout.activity_log_clean_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityLogCleanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogCleanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogCleanDetailBinding)bind(component, view, R.layout.activity_log_clean_detail);
  }
}
