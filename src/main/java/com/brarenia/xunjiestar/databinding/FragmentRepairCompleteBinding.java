/*
 * Lists the views and nested bindings of the fragment_repair_complete layout as fixed public
 * fields and supplies the static inflate and bind factories for it. Four fields are bindings of
 * included layouts rather than views, so the views inside those layouts are reached through the
 * nested bindings' own fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass on to deprecated variants that give the layout id
 * to ViewDataBinding.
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

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.StatisticsComponent;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRepairCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final CustomConstraintLayout clTab;

  /**
   * Received through the constructor already built, like incList, incSearch and incUnprocessable;
   * the views of the included layout are reached through its fields.
   */
  @NonNull
  public final LayoutDateRangePickerBinding incDateRangePicker;

  @NonNull
  public final LayoutListBinding incList;

  @NonNull
  public final LayoutEdtSearchBinding incSearch;

  @NonNull
  public final LayoutUnprocessableCountBinding incUnprocessable;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llTotalMoney;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library, not from AndroidX.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatisticsComponent statisticsComponent;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Assigns each argument once to the field of the same name, so the order and types must match
   * what the subclass passes.
   */
  protected FragmentRepairCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSelectTime, CustomConstraintLayout clTab,
      LayoutDateRangePickerBinding incDateRangePicker, LayoutListBinding incList,
      LayoutEdtSearchBinding incSearch, LayoutUnprocessableCountBinding incUnprocessable,
      LinearLayout llList, LinearLayout llTotalMoney, SmartRefreshLayout refreshLayout,
      StatisticsComponent statisticsComponent, CustomTabView tabView, TextView tvTime,
      TextView tvTotalMoney) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectTime = clSelectTime;
    this.clTab = clTab;
    this.incDateRangePicker = incDateRangePicker;
    this.incList = incList;
    this.incSearch = incSearch;
    this.incUnprocessable = incUnprocessable;
    this.llList = llList;
    this.llTotalMoney = llTotalMoney;
    this.refreshLayout = refreshLayout;
    this.statisticsComponent = statisticsComponent;
    this.tabView = tabView;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static FragmentRepairCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepairCompleteBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Returns a detached tree, so the caller must attach its root to a parent.
    return ViewDataBinding.<FragmentRepairCompleteBinding>inflateInternal(inflater, R.layout.fragment_repair_complete, null, false, component);
  }

  @NonNull
  public static FragmentRepairCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; following LayoutInflater, attachToRoot has effect only when
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepairCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the fixed layout id, so the returned binding always corresponds to
    // fragment_repair_complete.
    return ViewDataBinding.<FragmentRepairCompleteBinding>inflateInternal(inflater, R.layout.fragment_repair_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepairCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepairCompleteBinding bind(@NonNull View view, Object component) {
    // The cast is valid only for a view inflated from fragment_repair_complete, whose id selects
    // this binding class.
    return (FragmentRepairCompleteBinding)bind(component, view, R.layout.fragment_repair_complete);
  }
}
