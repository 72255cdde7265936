/*
 * Declares the data-binding type for item_maintenance_statistics: five typed views, plus static
 * factories that all route to ViewDataBinding with this layout's id. The overloads without a
 * component fill in DataBindingUtil's default component, while the deprecated ones take it
 * explicitly. Concrete instances come from ViewDataBinding's inflate and bind calls; the
 * constructor only stores the views it is given.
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

public abstract class ItemMaintenanceStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final TextView tvWarrantyItems;

  @NonNull
  public final TextView tvWarrantyPeriod;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it; the views are stored as given.
   */
  protected ItemMaintenanceStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrderNum, TextView tvRoomNum, CustomTextView tvStatus,
      TextView tvWarrantyItems, TextView tvWarrantyPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderNum = tvOrderNum;
    this.tvRoomNum = tvRoomNum;
    this.tvStatus = tvStatus;
    this.tvWarrantyItems = tvWarrantyItems;
    this.tvWarrantyPeriod = tvWarrantyPeriod;
  }

  @NonNull
  public static ItemMaintenanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_maintenance_statistics under root and produces the
    // binding for it; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemMaintenanceStatisticsBinding>inflateInternal(inflater, R.layout.item_maintenance_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaintenanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, matching the one-argument inflate.
    return ViewDataBinding.<ItemMaintenanceStatisticsBinding>inflateInternal(inflater, R.layout.item_maintenance_statistics, null, false, component);
  }

  @NonNull
  public static ItemMaintenanceStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding for an already inflated view of this layout id,
    // and the result is cast to this type.
    return (ItemMaintenanceStatisticsBinding)bind(component, view, R.layout.item_maintenance_statistics);
  }
}
