/*
 * Declares typed fields for the three radio buttons, the radio group and the ViewPager2 of the
 * activity_maintenance_statistics layout, with static factories that inflate that layout or bind
 * an existing view. It has no variables. Every factory ends in the data binding library, which
 * creates the subclass for this layout id and fills the fields through the protected constructor.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarenia.xunjiestar.R;

public abstract class ActivityMaintenanceStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCompleted;

  @NonNull
  public final RadioButton rbWaitingChecked;

  @NonNull
  public final RadioButton rbWaitingRepair;

  @NonNull
  public final RadioGroup rgTabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views are taken in the same order the subclass reads them from its bindings array. The count
   * of observed fields is passed through to ViewDataBinding.
   */
  protected ActivityMaintenanceStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbCompleted, RadioButton rbWaitingChecked,
      RadioButton rbWaitingRepair, RadioGroup rgTabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCompleted = rbCompleted;
    this.rbWaitingChecked = rbWaitingChecked;
    this.rbWaitingRepair = rbWaitingRepair;
    this.rgTabs = rgTabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMaintenanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; the view is added to it only if attachToRoot
    // is true.
    return ViewDataBinding.<ActivityMaintenanceStatisticsBinding>inflateInternal(inflater, R.layout.activity_maintenance_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityMaintenanceStatisticsBinding>inflateInternal(inflater, R.layout.activity_maintenance_statistics, null, false, component);
  }

  @NonNull
  public static ActivityMaintenanceStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, selected by its layout id, and casts the
    // result.
    return (ActivityMaintenanceStatisticsBinding)bind(component, view, R.layout.activity_maintenance_statistics);
  }
}
