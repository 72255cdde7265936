/*
 * Declares the typed holder for layout_theme_room_type_item, whose one named view is a text view,
 * with static inflate and bind entry points. Component-less overloads fill in the default
 * component. The others call the base class's inflateInternal or tag-based bind with this layout
 * id and cast the result.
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

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.layout_theme_room_type_item. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class LayoutThemeRoomTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBuildingFloor;

  /**
   * The single view argument is stored as tvBuildingFloor; the subclass passes slot 1 here.
   */
  protected LayoutThemeRoomTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBuildingFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuildingFloor = tvBuildingFloor;
  }

  @NonNull
  public static LayoutThemeRoomTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThemeRoomTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the base class builds, so the cast holds only for this
    // layout.
    return ViewDataBinding.<LayoutThemeRoomTypeItemBinding>inflateInternal(inflater, R.layout.layout_theme_room_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutThemeRoomTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThemeRoomTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the new root detached.
    return ViewDataBinding.<LayoutThemeRoomTypeItemBinding>inflateInternal(inflater, R.layout.layout_theme_room_type_item, null, false, component);
  }

  /**
   * The view must be the root of a layout_theme_room_type_item inflation; the lookup goes by its layout tag.
   */
  public static LayoutThemeRoomTypeItemBinding bind(@NonNull View view) {
    // The view must carry this layout's root tag for the lookup to work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutThemeRoomTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base lookup returns for this layout id.
    return (LayoutThemeRoomTypeItemBinding)bind(component, view, R.layout.layout_theme_room_type_item);
  }
}
