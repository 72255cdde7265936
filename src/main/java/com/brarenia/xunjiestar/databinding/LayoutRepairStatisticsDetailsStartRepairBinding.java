/*
 * Declares the typed view holder for the layout_repair_statistics_details_start_repair layout. Its
 * four public final fields give direct access to the dropdown list, the bottom section's own
 * binding, the photo-and-audio widget and the maintenance type text view. Outside subclasses,
 * callers get an instance through the static inflate or bind factories. Every factory resolves
 * that one layout id and hands the work to ViewDataBinding, and the concrete subclass supplies the
 * field values through the protected constructor.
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

import com.brarenia.ui.cus.DropdownListView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.PhotoAndAudioView;

public abstract class LayoutRepairStatisticsDetailsStartRepairBinding extends ViewDataBinding {
  @NonNull
  public final DropdownListView clDropDown;

  /**
   * Holds the binding of the bottom section rather than a view, so its child views are reached
   * through incBottom's own fields.
   */
  @NonNull
  public final LayoutRepairDetailsBottomBinding incBottom;

  @NonNull
  public final PhotoAndAudioView photoAndAudioView;

  @NonNull
  public final TextView tvMaintenanceTypeMsg;

  /**
   * Only stores the references the subclass passes in. _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve, and the subclass passes 0 because nothing here is observed.
   */
  protected LayoutRepairStatisticsDetailsStartRepairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DropdownListView clDropDown, LayoutRepairDetailsBottomBinding incBottom,
      PhotoAndAudioView photoAndAudioView, TextView tvMaintenanceTypeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDropDown = clDropDown;
    this.incBottom = incBottom;
    this.photoAndAudioView = photoAndAudioView;
    this.tvMaintenanceTypeMsg = tvMaintenanceTypeMsg;
  }

  /**
   * Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only supplies
   * layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static LayoutRepairStatisticsDetailsStartRepairBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRepairStatisticsDetailsStartRepairBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds the new tree in one step, returning the
    // concrete binding for this layout id.
    return ViewDataBinding.<LayoutRepairStatisticsDetailsStartRepairBinding>inflateInternal(inflater, R.layout.layout_repair_statistics_details_start_repair, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes have no container to build
   * LayoutParams from until the caller adds the view somewhere.
   */
  @NonNull
  public static LayoutRepairStatisticsDetailsStartRepairBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRepairStatisticsDetailsStartRepairBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRepairStatisticsDetailsStartRepairBinding>inflateInternal(inflater, R.layout.layout_repair_statistics_details_start_repair, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, instead of inflating a new one.
   */
  public static LayoutRepairStatisticsDetailsStartRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRepairStatisticsDetailsStartRepairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (LayoutRepairStatisticsDetailsStartRepairBinding)bind(component, view, R.layout.layout_repair_statistics_details_start_repair);
  }
}
