/*
 * Gives typed access to the views of the activity_room_maintenance_list layout: a
 * CustomConstraintLayout, a RecyclerView and an included header held as its own binding. The
 * inflate methods build the tree from the layout, and bind wraps one that is already inflated;
 * ViewDataBinding creates the concrete subclass in both cases. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.xunjiestar.R;

public abstract class ActivityRoomMaintenanceListBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clRepairAdd;

  /**
   * Uses the same header binding type as the maintenance screen, so the header's child views are
   * reached through this object.
   */
  @NonNull
  public final LayoutRoomTypeHeaderBinding incContentHeader;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only subclasses call this, passing views they have already located in the tree.
   */
  protected ActivityRoomMaintenanceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomConstraintLayout clRepairAdd,
      LayoutRoomTypeHeaderBinding incContentHeader, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRepairAdd = clRepairAdd;
    this.incContentHeader = incContentHeader;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityRoomMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout parameters and does not receive the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomMaintenanceListBinding>inflateInternal(inflater, R.layout.activity_room_maintenance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the result is detached, so the caller attaches it.
    return ViewDataBinding.<ActivityRoomMaintenanceListBinding>inflateInternal(inflater, R.layout.activity_room_maintenance_list, null, false, component);
  }

  public static ActivityRoomMaintenanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMaintenanceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree coming from activity_room_maintenance_list, whose layout id
    // tells the base class which binding to create.
    return (ActivityRoomMaintenanceListBinding)bind(component, view, R.layout.activity_room_maintenance_list);
  }
}
