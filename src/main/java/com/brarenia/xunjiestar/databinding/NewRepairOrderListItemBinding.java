/*
 * Declares typed fields for the views of a list-item layout, plus the static entry points that
 * create a data binding for it; NewRepairOrderListItemBindingImpl extends it with the concrete
 * setup. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component. They forward to the overloads that take one, which then delegate to ViewDataBinding
 * with this layout's resource id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Abstract because the data binding runtime creates the concrete subclass for this layout; callers
 * use the static methods rather than a constructor.
 */
public abstract class NewRepairOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRepairName;

  @NonNull
  public final TextView tvRepairNameLabel;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CustomTextView tvWarrantyItems;

  @NonNull
  public final TextView tvWarrantyItemsLeft;

  @NonNull
  public final TextView tvWarrantyPeriod;

  @NonNull
  public final TextView tvWarrantyPeriodTime;

  /**
   * _localFieldCount sets how many observable fields the base class tracks; the subclass passes 0.
   */
  protected NewRepairOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout clRoot, ImageView ivBack, TextView tvRepairName, TextView tvRepairNameLabel,
      TextView tvRoomNum, TextView tvStatus, CustomTextView tvWarrantyItems, TextView tvWarrantyItemsLeft,
      TextView tvWarrantyPeriod, TextView tvWarrantyPeriodTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.tvRepairName = tvRepairName;
    this.tvRepairNameLabel = tvRepairNameLabel;
    this.tvRoomNum = tvRoomNum;
    this.tvStatus = tvStatus;
    this.tvWarrantyItems = tvWarrantyItems;
    this.tvWarrantyItemsLeft = tvWarrantyItemsLeft;
    this.tvWarrantyPeriod = tvWarrantyPeriod;
    this.tvWarrantyPeriodTime = tvWarrantyPeriodTime;
  }

  @NonNull
  public static NewRepairOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRepairOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it.
    return ViewDataBinding.<NewRepairOrderListItemBinding>inflateInternal(inflater, R.layout.new_repair_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewRepairOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRepairOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container.
    return ViewDataBinding.<NewRepairOrderListItemBinding>inflateInternal(inflater, R.layout.new_repair_order_list_item, null, false, component);
  }

  @NonNull
  public static NewRepairOrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewRepairOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id and the given view.
    // The cast holds because the result belongs to this layout.
    return (NewRepairOrderListItemBinding)bind(component, view, R.layout.new_repair_order_list_item);
  }
}
