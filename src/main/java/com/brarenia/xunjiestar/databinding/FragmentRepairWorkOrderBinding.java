/*
 * Exposes the four views of the repair work order layout as final fields: a list, a container, a
 * refresh layout and a time label. The inflate and bind helpers load or attach
 * R.layout.fragment_repair_work_order through ViewDataBinding, and overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(). FragmentRepairWorkOrderBindingImpl supplies
 * the located views to the constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRepairWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llLostList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * The views arrive in field name order after the base arguments, and the subclass must keep that
   * order when passing its slots.
   */
  protected FragmentRepairWorkOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, LinearLayout llLostList,
      SmartRefreshLayout refreshLayout, TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.llLostList = llLostList;
    this.refreshLayout = refreshLayout;
    this.tvSelectTime = tvSelectTime;
  }

  /**
   * With a non-null root and attachToRoot false, the view is inflated with the parent's layout
   * params but left unattached.
   */
  @NonNull
  public static FragmentRepairWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepairWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepairWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_repair_work_order, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static FragmentRepairWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepairWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRepairWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_repair_work_order, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_repair_work_order; the cast in the deprecated
   * overload assumes the view came from that layout.
   */
  public static FragmentRepairWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepairWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRepairWorkOrderBinding)bind(component, view, R.layout.fragment_repair_work_order);
  }
}
