/*
 * Wraps item_repair_room_floor, whose only exposed view is the floor-name text. The root
 * LinearLayout stays private in ItemRepairRoomFloorBindingImpl and is reached only through
 * getRoot(). That Impl maps the view id tvFloorName, camel case unlike the ids of the other item
 * layouts, to slot 1 of two slots. No variables are bound, so the binding just carries the view
 * reference.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.brarenia.ui.cus.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.item_repair_room_floor. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemRepairRoomFloorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvFloorName;

  /**
   * The Impl passes bindings[1], the view registered under R.id.tvFloorName. Renaming that id in
   * the layout changes the generated constant as well.
   */
  protected ItemRepairRoomFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvFloorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFloorName = tvFloorName;
  }

  @NonNull
  public static ItemRepairRoomFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairRoomFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generated class is picked by R.layout.item_repair_room_floor, so it must match the type
    // argument.
    return ViewDataBinding.<ItemRepairRoomFloorBinding>inflateInternal(inflater, R.layout.item_repair_room_floor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairRoomFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairRoomFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout width and height are not turned into layout params.
    return ViewDataBinding.<ItemRepairRoomFloorBinding>inflateInternal(inflater, R.layout.item_repair_room_floor, null, false, component);
  }

  /**
   * The view must be the root of a item_repair_room_floor inflation; the lookup goes by its layout tag.
   */
  public static ItemRepairRoomFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairRoomFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls made without a component end here with the default component or null.
    return (ItemRepairRoomFloorBinding)bind(component, view, R.layout.item_repair_room_floor);
  }
}
