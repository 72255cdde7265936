/*
 * Declares typed view references for the activity_big_cleanup_statistics layout in the
 * data-binding style, unlike the plain view-binding classes beside it. The class is abstract: its
 * inflate and bind helpers go through ViewDataBinding and DataBindingUtil to produce the concrete
 * instance. ActivityBigCleanupStatisticsBindingImpl is the subclass that fills these fields. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated overloads that take one.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.cus.StatisticsComponent;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * No variables are declared, so this binding only gives access to views, and its subclass passes
 * zero as the local field count.
 */
public abstract class ActivityBigCleanupStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatisticsComponent statisticsComponent;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final CustomTextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsg;

  /**
   * Called only by subclasses, which pass views already collected from the inflated tree. Their
   * argument order must match the parameter order here, or views land in the wrong fields.
   */
  protected ActivityBigCleanupStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSelectTime, LinearLayout llList,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      StatisticsComponent statisticsComponent, CustomTabView tabView, CustomTextView tvEndTime,
      CustomTextView tvStartTime, TextView tvTime, TextView tvTimeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectTime = clSelectTime;
    this.llList = llList;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statisticsComponent = statisticsComponent;
    this.tabView = tabView;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTimeMsg = tvTimeMsg;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the overload that takes one.
   */
  @NonNull
  public static ActivityBigCleanupStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBigCleanupStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates and binds in one step and handles attachToParent itself, whereas
    // the view-binding classes attach by hand.
    return ViewDataBinding.<ActivityBigCleanupStatisticsBinding>inflateInternal(inflater, R.layout.activity_big_cleanup_statistics, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBigCleanupStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBigCleanupStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, matching the single-argument inflate.
    return ViewDataBinding.<ActivityBigCleanupStatisticsBinding>inflateInternal(inflater, R.layout.activity_big_cleanup_statistics, null, false, component);
  }

  /**
   * Binds an existing view, which should be the root inflated from
   * activity_big_cleanup_statistics.
   */
  public static ActivityBigCleanupStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBigCleanupStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the lookup can pick the binding for this layout. The cast narrows
    // the general ViewDataBinding result to this type.
    return (ActivityBigCleanupStatisticsBinding)bind(component, view, R.layout.activity_big_cleanup_statistics);
  }
}
