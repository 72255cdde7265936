/*
 * Gives typed access to five views of item_repair_unprocessable_statistics: reason, room number,
 * status, warranty items and warranty period. Of the five, only tvStatus is a CustomTextView.
 * tvWarrantyItems is a plain TextView here, while the field of that name in ItemRepairListBinding
 * is custom. The inflate and bind factories reach the data-binding library by this layout's id, as
 * in the other item bindings, and each shorter overload fills in the default component.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.item_repair_unprocessable_statistics. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemRepairUnprocessableStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final TextView tvWarrantyItems;

  @NonNull
  public final TextView tvWarrantyPeriod;

  /**
   * Parameters follow field-name order from tvReason to tvWarrantyPeriod, and each value is stored
   * once in a final field. _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected ItemRepairUnprocessableStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvReason, TextView tvRoomNum, CustomTextView tvStatus,
      TextView tvWarrantyItems, TextView tvWarrantyPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReason = tvReason;
    this.tvRoomNum = tvRoomNum;
    this.tvStatus = tvStatus;
    this.tvWarrantyItems = tvWarrantyItems;
    this.tvWarrantyPeriod = tvWarrantyPeriod;
  }

  @NonNull
  public static ItemRepairUnprocessableStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairUnprocessableStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument and R.layout.item_repair_unprocessable_statistics must name the same
    // layout, or the returned object fails the implied cast.
    return ViewDataBinding.<ItemRepairUnprocessableStatisticsBinding>inflateInternal(inflater, R.layout.item_repair_unprocessable_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairUnprocessableStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairUnprocessableStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the view unattached and without layout params from a
    // parent.
    return ViewDataBinding.<ItemRepairUnprocessableStatisticsBinding>inflateInternal(inflater, R.layout.item_repair_unprocessable_statistics, null, false, component);
  }

  /**
   * The view must be the root of a item_repair_unprocessable_statistics inflation; the lookup goes by its layout tag.
   */
  public static ItemRepairUnprocessableStatisticsBinding bind(@NonNull View view) {
    // Binds a root already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairUnprocessableStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here chooses the binding class, so the cast matches what the library
    // builds for a view carrying this layout's tag.
    return (ItemRepairUnprocessableStatisticsBinding)bind(component, view, R.layout.item_repair_unprocessable_statistics);
  }
}
