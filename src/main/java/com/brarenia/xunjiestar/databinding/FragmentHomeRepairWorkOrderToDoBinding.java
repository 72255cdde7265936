/*
 * Declares typed view handles for the fragment_home_repair_work_order_to_do layout and static
 * entry points that create or attach a binding for it. A subclass constructor fills the final
 * fields once, and callers then read them directly. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout ID. The bind overloads wrap a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.FilterTagGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeRepairWorkOrderToDoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FilterTagGroup filterGroup;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llLostList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * Parameters come in field-name order rather than layout order. A subclass must pass its slots
   * in exactly this order, because a swap between the View-typed parameters would still compile.
   */
  protected FragmentHomeRepairWorkOrderToDoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, FilterTagGroup filterGroup, RecyclerView list,
      LinearLayout llLostList, SmartRefreshLayout refreshLayout, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.filterGroup = filterGroup;
    this.list = list;
    this.llLostList = llLostList;
    this.refreshLayout = refreshLayout;
    this.tvFilter = tvFilter;
  }

  /**
   * With attachToParent false, the parent still supplies layout parameters for the inflated root,
   * but the caller must add the view itself.
   */
  @NonNull
  public static FragmentHomeRepairWorkOrderToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object and hands it to inflateInternal as given.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeRepairWorkOrderToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRepairWorkOrderToDoBinding>inflateInternal(inflater, R.layout.fragment_home_repair_work_order_to_do, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's XML layout parameters are not applied until the view is added to a
   * container.
   */
  @NonNull
  public static FragmentHomeRepairWorkOrderToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRepairWorkOrderToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRepairWorkOrderToDoBinding>inflateInternal(inflater, R.layout.fragment_home_repair_work_order_to_do, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout. The cast in the overload below depends on
   * the binding built for that layout ID.
   */
  public static FragmentHomeRepairWorkOrderToDoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRepairWorkOrderToDoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeRepairWorkOrderToDoBinding)bind(component, view, R.layout.fragment_home_repair_work_order_to_do);
  }
}
