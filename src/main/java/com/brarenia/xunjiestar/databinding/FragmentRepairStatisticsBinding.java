/*
 * Gives typed, final access to the views of the repair statistics fragment layout. The static
 * inflate and bind helpers resolve R.layout.fragment_repair_statistics through ViewDataBinding,
 * and FragmentRepairStatisticsBindingImpl passes each located view into the protected constructor.
 * Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), so only the component-taking overloads reach
 * ViewDataBinding. The fields are set once in the constructor and are final afterward.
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

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.StatisticsComponent;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRepairStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final CustomConstraintLayout clTabTime;

  /**
   * Holds the binding of the included date range picker layout rather than a plain view, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutDateRangePickerBinding incDateRangePicker;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatisticsComponent statisticsComponent;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the fields in name order after the three base arguments. Same-typed views
   * could be swapped here without a compile error, so the subclass must pass them in exactly this
   * order.
   */
  protected FragmentRepairStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectTime, CustomConstraintLayout clTabTime,
      LayoutDateRangePickerBinding incDateRangePicker, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, StatisticsComponent statisticsComponent, CustomTabView tabView,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectTime = clSelectTime;
    this.clTabTime = clTabTime;
    this.incDateRangePicker = incDateRangePicker;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statisticsComponent = statisticsComponent;
    this.tabView = tabView;
    this.tvTime = tvTime;
  }

  /**
   * A non-null root lets the inflated view take its layout params from that parent, and
   * attachToRoot true also adds the view to it, as with LayoutInflater.
   */
  @NonNull
  public static FragmentRepairStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepairStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepairStatisticsBinding>inflateInternal(inflater, R.layout.fragment_repair_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is detached and
   * has no parent layout params.
   */
  @NonNull
  public static FragmentRepairStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepairStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRepairStatisticsBinding>inflateInternal(inflater, R.layout.fragment_repair_statistics, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_repair_statistics instead of inflating a new one.
   */
  public static FragmentRepairStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the shared ViewDataBinding.bind is cast to this type, relying on the layout id
   * to pick the matching binding class.
   */
  @Deprecated
  public static FragmentRepairStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRepairStatisticsBinding)bind(component, view, R.layout.fragment_repair_statistics);
  }
}
