/*
 * Gives typed access to the views of the activity_room_maintenance layout: two DropdownListViews,
 * a ConstraintLayout, a PhotoAndAudioView, a CustomTextView, two TextViews and one included header
 * held as its own binding. The inflate methods create the tree from the layout, and bind wraps an
 * existing one. Both paths go through ViewDataBinding, which builds the concrete subclass that
 * fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.cus.DropdownListView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.PhotoAndAudioView;

public abstract class ActivityRoomMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final DropdownListView clDropDown;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DropdownListView clServiceAssignment;

  /**
   * Held as the included layout's binding, so the header's own views are reached through it and
   * not as fields here.
   */
  @NonNull
  public final LayoutRoomTypeHeaderBinding incRoomInfo;

  @NonNull
  public final PhotoAndAudioView photoAndAudioView;

  @NonNull
  public final CustomTextView tvAdd;

  @NonNull
  public final TextView tvMaintenanceTypeMsg;

  @NonNull
  public final TextView tvServiceAssignmentMsg;

  /**
   * Called only by the concrete subclass with views it has already found. clDropDown and
   * clServiceAssignment have the same type, so a swapped argument would not be caught when the
   * code is compiled.
   */
  protected ActivityRoomMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DropdownListView clDropDown, ConstraintLayout clRoot,
      DropdownListView clServiceAssignment, LayoutRoomTypeHeaderBinding incRoomInfo,
      PhotoAndAudioView photoAndAudioView, CustomTextView tvAdd, TextView tvMaintenanceTypeMsg,
      TextView tvServiceAssignmentMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDropDown = clDropDown;
    this.clRoot = clRoot;
    this.clServiceAssignment = clServiceAssignment;
    this.incRoomInfo = incRoomInfo;
    this.photoAndAudioView = photoAndAudioView;
    this.tvAdd = tvAdd;
    this.tvMaintenanceTypeMsg = tvMaintenanceTypeMsg;
    this.tvServiceAssignmentMsg = tvServiceAssignmentMsg;
  }

  @NonNull
  public static ActivityRoomMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A false attachToRoot keeps the tree out of root, which then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomMaintenanceBinding>inflateInternal(inflater, R.layout.activity_room_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned tree itself.
    return ViewDataBinding.<ActivityRoomMaintenanceBinding>inflateInternal(inflater, R.layout.activity_room_maintenance, null, false, component);
  }

  public static ActivityRoomMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view came from
    // activity_room_maintenance.
    return (ActivityRoomMaintenanceBinding)bind(component, view, R.layout.activity_room_maintenance);
  }
}
